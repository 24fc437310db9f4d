/*
 * Declares a single-method interface that maps a route and a response to a b0_2 and may throw
 * IOException, with three shared constants.
 */
package okhttp3;

import java.io.IOException;

public interface b_2 {
    static final a_2 a = a_2.a;
    /**
     * Backed by a_3, which answers every call with null.
     */
    public static final b_2 b = new a_2.a_3();
    public static final b_2 c = new st.a_2(null, 1, null);

    b0_2 a(f0_2 route, d0_2 response) throws IOException;

    final class a_2 {
        static final a_2 a = new a_2();

        private a_2() {
        }

        // Handler that never supplies a follow-up request
        private static final class a_3 implements b_2 {
            public a_3() {
            }

            /**
             * Rejects a null response through the parameter check, then returns null.
             */
            @Override
            public b0_2 a(f0_2 route, d0_2 response) {
                Intrinsics.checkNotNullParameter(response, "response");
                return null;
            }
        }
    }
}
