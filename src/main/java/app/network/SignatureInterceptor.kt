/*
 * Signs each outgoing request and adds the signature as headers. It takes the first value of each
 * query parameter, sorts the parameters by name and joins them into a canonical string. It
 * computes an HMAC-SHA256 of that string with secret and sends it as lowercase hex, together with
 * apiKey and a millisecond timestamp.
 */
package app.network

import java.nio.charset.StandardCharsets
import java.util.SortedMap
import java.util.TreeMap
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class SignatureInterceptor : Interceptor {

    val apiKey = "YOUR_API_KEY"
    /**
     * Used as the UTF-8 HMAC key in intercept.
     */
    val secret = "YOUR_API_SECRET"

    override fun intercept(chain: Interceptor.Chain): Response {
        val original = chain.request()
        val builder = original.newBuilder()

        // Sent only as a header; it is not part of the signed string.
        val timestamp = System.currentTimeMillis().toString()

        val queryParams = queryParams(original)
        val canonicalQuery = buildCanonicalQuery(
            request = original,
            queryParams = queryParams
        )

        val signature = hmacSha256(
            canonicalQuery,
            secret
        )

        // addHeader appends, so any header with the same name already on the request is kept
        // alongside.
        builder
            .addHeader("X-API-Key", apiKey)
            .addHeader("X-Timestamp", timestamp)
            .addHeader("X-Signature", signature)

        return chain.proceed(builder.build())
    }

    fun buildCanonicalQuery(
        request: Request,
        queryParams: Map<String, String>
    ): String {

        // TreeMap orders keys by case-sensitive String order, so {b=2, a=1} is joined as
        // "a=1&b=2".
        val sortedParams = TreeMap<String, String>()
        sortedParams.putAll(queryParams)

        // Only the sorted query parameters are signed, whatever the method
        when (request.method) {
            "POST", "PUT" -> return joinParams(sortedParams)
            "PATCH" -> return joinParams(sortedParams)
            else -> return joinParams(sortedParams)
        }
    }

    fun joinParams(params: SortedMap<String, String>): String {
        if (params.isEmpty()) return ""

        val sb = StringBuilder()
        for ((k, v) in params) {
            // A parameter with an empty value is dropped from the signed string, so "?a=&b=2"
            // signs "b=2".
            if (v.isEmpty()) continue
            sb.append(k).append("=").append(v).append("&")
        }

        if (sb.isNotEmpty()) {
            // Removes the trailing "&"; sb can still be empty if every value was empty.
            sb.deleteCharAt(sb.length - 1)
        }

        return sb.toString()
    }

    fun hmacSha256(message: String, key: String): String {
        return try {

            val mac = Mac.getInstance("HmacSHA256")

            val secretKey = SecretKeySpec(
                key.toByteArray(StandardCharsets.UTF_8),
                "HmacSHA256"
            )

            mac.init(secretKey)

            val raw = mac.doFinal(
                message.toByteArray(StandardCharsets.UTF_8)
            )

            toHex(raw)

        } catch (e: Exception) {
            // On any failure the method returns "", and intercept still sends that as the
            // signature.
            e.printStackTrace()
            ""
        }
    }

    fun toHex(bytes: ByteArray): String {
        val hexArray = "0123456789abcdef".toCharArray()
        val hex = CharArray(bytes.size * 2)

        for (i in bytes.indices) {
            // Masking turns the signed byte into 0..255, so byte -1 becomes 255 and prints as
            // "ff".
            val v = bytes[i].toInt() and 0xFF
            hex[i * 2] = hexArray[v ushr 4]
            hex[i * 2 + 1] = hexArray[v and 0x0F]
        }

        return String(hex)
    }

    fun queryParams(request: Request): Map<String, String> {
        val params = mutableMapOf<String, String>()
        for (name in request.url.queryParameterNames) {
            val values = request.url.queryParameterValues(name)
            if (values.isNotEmpty()) {
                // A parameter with no value maps to "", which joinParams then skips.
                params[name] = values[0] ?: ""
            }
        }
        return params
    }
}
