/*
 * A process-wide singleton holding no state; getInstance always returns the one eagerly created
 * instance, which Java can reach through @JvmStatic.
 */
package helper

/**
 * The one shared holder of the screens' data helpers.
 */
class DataHelper private constructor() {

    companion object {
        private val instance = DataHelper()

        @JvmStatic
        fun getInstance(): DataHelper = instance
    }
}
