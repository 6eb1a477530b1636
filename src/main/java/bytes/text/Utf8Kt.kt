/*
 * Maps a code-point index in a UTF-8 byte array to the matching UTF-16 offset, alongside hex-digit
 * helpers and a passthrough write. Utf8_getUTF16IndexOfBytes decodes one code point at a time and
 * adds 1 or 2 UTF-16 units per code point. It returns the running total as soon as the count of
 * decoded code points equals index. Malformed sequences and rejected characters (controls other
 * than \n and \r, and U+FFFD) met before that point give -1. An index past the end yields the
 * total UTF-16 length.
 */
package bytes.text

import b3.e
import b3.f

/**
 * Lowercase digits indexed by nibble value 0 to 15.
 */
val hexDigits: CharArray = charArrayOf('0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f')

fun utf16IndexOf(bytes: ByteArray, index: Int): Int = Utf8_getUTF16IndexOfBytes(bytes, index)

fun parseHexDigit(c: Char): Int = hexDigitValue(c)

fun Utf8_getUTF16IndexOfBytes(array: ByteArray, index: Int): Int {
    // 常量缓存，方便书写
    val len = array.size
    var utf16Len = 0            // 当前已解码部分转换到 UTF-16 后的总长度
    var byteOffset = 0          // 当前字节索引（0-based）
    var slice = 0               // 已处理的码点个数
    // 局部常量
    val REPLACEMENT = 0xFFFD
    val MAX_CODEPOINT = 0x10000

    while (byteOffset < len) {
        // ---------- ① 读取当前字符的首字节 ----------
        val byte0 = array[byteOffset].toInt()

        // 快速路径：0x00~0x7F  (1-byte)
        if (byte0 >= 0) {
            val codePoint = byte0
            // The index check comes before validation, so an invalid character sitting exactly at
            // the index does not cause -1.
            if (slice == index) return utf16Len
            // 除 \n、\r 外的控制符及 65533 替换码视为无效
            if ((codePoint != 10 && codePoint != 13 && (codePoint in 0..31 || codePoint in 127..159)) || codePoint == 65533)
                return -1
            // ASCII code points are always below 0x10000, so this always adds 1.
            utf16Len += if (codePoint < MAX_CODEPOINT) 1 else 2
            byteOffset++
            slice++
            while (byteOffset < len && array[byteOffset] >= 0) {
                val b = array[byteOffset].toInt()
                byteOffset++
                if (slice == index) return utf16Len
                if ((b != 10 && b != 13 && (b in 0..31 || b in 127..159)) || b == REPLACEMENT) return -1
                utf16Len += if (b < MAX_CODEPOINT) 1 else 2
                slice++
            }
            continue
        }

        // ---------- ② 解码多字节 ----------
        val codePoint: Int
        val width: Int
        when {
            // 2-byte
            byte0 shr 5 == -2 -> {
                // On a sign-extended lead byte, shr 5 == -2 means the top bits are 110; for
                // example, 0xC3 (-61) shr 5 gives -2. A sequence cut off by the end of the array
                // counts as malformed unless it sits at the index.
                if (byteOffset + 1 >= len) return if (slice == index) utf16Len else -1
                val byte1 = array[byteOffset + 1].toInt()
                if ((byte1 and 0xC0) != 0x80) return if (slice == index) utf16Len else -1
                // The xor with 0xF80 cancels the sign-extended high bits of both bytes. For
                // example, 0xC3 0xA9 gives 0xE9, which is é.
                codePoint = (byte0 shl 6) xor 0xF80 xor byte1
                // Overlong forms such as C0 80 decode below 0x80 and are rejected.
                if (codePoint < 0x80) return if (slice == index) utf16Len else -1
                width = 2
            }
            // 3-byte（排除代理区）
            byte0 shr 4 == -2 -> {
                if (byteOffset + 2 >= len) return if (slice == index) utf16Len else -1
                val byte1 = array[byteOffset + 1].toInt()
                if (byte1 and 0xC0 != 0x80) return if (slice == index) utf16Len else -1
                val byte2 = array[byteOffset + 2].toInt()
                if (byte2 and 0xC0 != 0x80) return if (slice == index) utf16Len else -1
                // -0x1E080 cancels the sign-extension bits left by all three bytes.
                codePoint = (byte0 shl 12) xor (byte1 shl 6) xor byte2 xor -0x1E080
                if (codePoint < 0x800) return if (slice == index) utf16Len else -1
                // UTF-16 surrogate values are not valid code points in UTF-8.
                if (codePoint in 0xD800..0xDFFF) return if (slice == index) utf16Len else -1
                width = 3
            }
            // 4-byte
            byte0 shr 3 == -2 -> {
                if (byteOffset + 3 >= len) return if (slice == index) utf16Len else -1
                val byte1 = array[byteOffset + 1].toInt()
                if (byte1 and 0xC0 != 0x80) return if (slice == index) utf16Len else -1
                val byte2 = array[byteOffset + 2].toInt()
                if (byte2 and 0xC0 != 0x80) return if (slice == index) utf16Len else -1
                val byte3 = array[byteOffset + 3].toInt()
                if (byte3 and 0xC0 != 0x80) return if (slice == index) utf16Len else -1
                codePoint = (byte0 shl 18) xor (byte1 shl 12) xor (byte2 shl 6) xor byte3 xor 0x381F80
                // 0x381F80 clears the shifted lead and continuation marker bits; results above
                // 0x10FFFF are rejected.
                if (codePoint > 0x10FFFF) return if (slice == index) utf16Len else -1
                if (codePoint in 0xD800..0xDFFF) return if (slice == index) utf16Len else -1
                // Rejects overlong four-byte encodings of BMP characters.
                if (codePoint < 0x10000) return if (slice == index) utf16Len else -1
                width = 4
            }
            // 其他未使用或非法起始字节
            else -> {
                // This covers continuation bytes (10xxxxxx) and 0xF8 or above appearing where a
                // lead byte is expected.
                return if (slice == index) utf16Len else -1
            }
        }

        // ---------- ③ 记录并校验 ----------
        if (slice == index) return utf16Len
        // 除 \n、\r 外的控制符及 65533 替换码视为无效
        if ((codePoint != 10 && codePoint != 13 && (codePoint in 0..31 || codePoint in 127..159)) || codePoint == 65533)
            return -1
        // Supplementary code points need a surrogate pair. For "aé😀" with index 2, the result is
        // 2, while the full length is 4.
        utf16Len += if (codePoint < MAX_CODEPOINT) 1 else 2
        byteOffset += width
        slice++
    }
    // The index was never reached, so the total UTF-16 length is returned.
    return utf16Len
}

fun Utf8_writeSegmentTo(source: f, buffer: e, offset: Int, byteCount: Int) {
    // Delegates straight to buffer.write with source.f(), offset and byteCount unchanged; no
    // bounds check happens here.
    buffer.write(source.f(), offset, byteCount)
}

/**
 * Accepts either case, so 'b' and 'B' both give 11; any other character throws
 * IllegalArgumentException.
 */
fun hexDigitValue(c: Char): Int = when (c) {
    in '0'..'9' -> c - '0'
    in 'a'..'f' -> c - 'a' + 0xA
    in 'A'..'F' -> c - 'A' + 0xA
    else -> throw IllegalArgumentException("Unexpected hex digit: $c")
}
