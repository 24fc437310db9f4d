/*
 * Implements Clock by returning System.currentTimeMillis from one instance that getInstance
 * creates on its first call and returns afterwards.
 */
package time;

public class MillisClock implements Clock {
    //variables
    private static MillisClock mInstance;

    //constructor
    private MillisClock() {

    }

    //singleton
    public static MillisClock getInstance() {
        if (mInstance == null) {
            mInstance = new MillisClock();
        }
        return mInstance;
    }

    //implementation
    @Override
    public long nowMillis() {
        return System.currentTimeMillis();
    }
}
