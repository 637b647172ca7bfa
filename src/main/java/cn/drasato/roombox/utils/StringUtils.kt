/*
 * Trims spaces and newlines (only those two characters) from both ends of a string by moving two
 * indices inward, and returns the input unchanged if anything throws.
 */
package cn.drasato.roombox.utils

object StringUtils {
    fun replaceBlank(str: String): String {
        return try {
            var i = 0
            var j = str.length - 1
            var k: Int
            val cs = str.toCharArray()
            while (i <= j) {
                k = 0
                if (isUselessChar(cs[i])) {
                    i++
                    k++
                }
                if (i <= j && isUselessChar(cs[j])) {
                    j--
                    k++
                }
                if (k == 0) {
                    break
                }
            }
            // Worked cases: "" leaves j at -1, skips the loop and returns substring(0, 0), which
            // is empty; "  " ends with i=1 and j=0 and also returns empty; " a " ends with i=j=1
            // and returns "a".
            if (i == j) {
                cs[i].toString()
            } else str.substring(i, j + 1)
        } catch (e: Exception) {
            str
        }
    }

    private fun isUselessChar(ch: Char): Boolean {
        return ch == ' ' || ch == '\n'
    }


}
