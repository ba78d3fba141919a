/*
 * Maps text through a shift cipher over the fixed symbols table. encode picks a random key symbol,
 * writes it first, then shifts each character forward by the key's index. decode reads that key
 * back and shifts each following character back by it. Both wrap by symbols.size - 1 rather than
 * the full size.
 */
package com.obrinex.wallpaper.util

import java.util.Random

class Bytecode {
    private val random = Random()
    private val symbols = charArrayOf('A', 'b', '0', 'B', 'e', '1', 'C', 'h', '2',  'D', 'k', '3', 'E', 'n', '4',
        'F', 'q', '5', 'G', 't', '6', 'H', 'w', '7', 'I', 'z', '8', 'J', 'i', '9', 'K', 'r', '-', 'L', 'c',
        '.', 'M', 'a', '@', 'N', 'l', 'd', 'O', 'j', 'm', 'P', 's', 'v', 'Q', 'f', 'o', 'R', 'u', '_',
        'S', 'p', 'y', 'T', 'g', 'x', 'X', 'Z', 'W', 'U', 'Y', 'V', ':',' ',)

    /**
     * Linear search. It returns -1 for a character not in the table, and decode and encode then
     * use that value directly in their index arithmetic.
     */
    private fun indexOf(c: Char): Int {
        for (i in symbols.indices){
            if (symbols[i] == c) return i
        }
        return -1
    }

    private fun randomKeyIndex(): Int {
        val index: Int = random.nextInt(symbols.size)
        // Redraws recursively on index 0 or the last index, so the key always falls between 1 and
        // size - 2.
        return if (index == 0 || index == (symbols.size - 1)) randomKeyIndex() else index
    }

    // The first character holds the shift key; every following character is shifted back by it.
    fun decode(encode : String): String {
        if (encode.length > 1) {
            val key: Int = indexOf(encode[0])
            val decode = StringBuilder()
            for (i in 1 until encode.length){
                // With 68 symbols, a key at index 5 and a character at index 2 give 2 - 5 = -3,
                // and then -3 + 67 = 64.
                var j: Int = indexOf(encode[i]) - key
                if (j < 0) {
                    j += (symbols.size - 1)
                }
                decode.append(symbols[j])
            }
            return decode.toString()
        }
        // An empty string, or one holding only the key character, decodes to an empty string.
        return ""
    }

    fun encode(code: String): String {
        // Spaces are removed before encoding, so the output never carries them, even though the
        // table contains a space.
        val input = code.replace(" ", "")
        if (input.isNotEmpty()) {
            var encode = StringBuilder("" + symbols[randomKeyIndex()])
            val key = indexOf(encode[0])
            for (c in input.toCharArray()) {
                // With a key at 60 and a character at 10, the sum 70 exceeds 67 and wraps to 70 -
                // 67 = 3.
                var index = (key + indexOf(c))
                if (index > (symbols.size - 1)) {
                    index -= (symbols.size - 1)
                }
                encode.append(symbols[index])
            }
            return encode.toString()
        }
        return ""
    }
}
