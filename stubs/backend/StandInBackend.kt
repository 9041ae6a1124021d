/*
 * Stand-in for the app's backend (the HTTP API behind TappService, AuthService and UploadService),
 * which can't be had here. It serves on 127.0.0.1 at a port chosen at start, only from the JSON
 * bodies the run or test hands it (per method and path, or path and query parameters), and keeps
 * what the app sends (POST, PUT, PATCH, DELETE) so that a later GET of the same path returns it.
 * It answers nothing by itself: a path it holds nothing for gets 404. The app reaches it only
 * through its own stored base URL.
 */
package backend

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap

class StandInBackend {

    /** One request as it reached the server ([bytes]: the body as sent, for the files the app uploads). */
    data class Received(
        val method: String,
        val path: String,
        val query: String?,
        val headers: Map<String, String>,
        val body: String,
        val bytes: ByteArray = ByteArray(0)
    )

    private class Answer(val status: Int, val body: String)

    private val answers = ConcurrentHashMap<String, Answer>()
    private val kept = ConcurrentHashMap<String, String>()
    private val received = Collections.synchronizedList(ArrayList<Received>())
    private var server: HttpServer? = null

    /** Starts listening on 127.0.0.1 at a free port and returns the base URL, ending in "/". */
    fun start(): String {
        val http = HttpServer.create(InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0)
        http.createContext("/") { exchange -> handle(exchange) }
        http.start()
        server = http
        return baseUrl()
    }

    fun baseUrl(): String = "http://127.0.0.1:${server!!.address.port}/"

    fun stop() {
        server?.stop(0)
        server = null
    }

    /**
     * The body (and status) to answer for [method] on [path]; a path with a query ("/a?type=x") answers only the
     * requests to that path that carry each of those parameters, before an answer for the bare path.
     */
    fun answer(method: String, path: String, json: String, status: Int = 200): StandInBackend {
        answers[key(method, path)] = Answer(status, json)
        return this
    }

    /**
     * Reads answers from a directory of JSON files named METHOD_path.json, the path's "/" written
     * as "__" (e.g. GET_user__info.json answers GET /user/info).
     */
    fun answerFrom(dir: File): StandInBackend {
        dir.listFiles { f -> f.name.endsWith(".json") }?.forEach { f ->
            val name = f.name.removeSuffix(".json")
            val method = name.substringBefore('_')
            val path = "/" + name.substringAfter('_').replace("__", "/")
            answer(method, path, f.readText())
        }
        return this
    }

    /** Every request received so far, oldest first. */
    fun received(): List<Received> = synchronized(received) { received.toList() }

    /** The last body the app sent to [path], or null. */
    fun kept(path: String): String? = kept[normalize(path)]

    private fun handle(exchange: HttpExchange) {
        exchange.use { ex ->
            val method = ex.requestMethod.uppercase()
            val path = normalize(ex.requestURI.path)
            val sent = ex.requestBody.readBytes()
            val body = sent.toString(Charsets.UTF_8)
            val headers = ex.requestHeaders.entries.associate { (k, v) -> k.lowercase() to v.joinToString(",") }
            received.add(Received(method, path, ex.requestURI.rawQuery, headers, body, sent))
            if (method != "GET" && method != "HEAD") {
                kept[path] = body
            }
            val params = ex.requestURI.rawQuery?.split('&').orEmpty()
            val answer = answers.entries.firstOrNull { (k, _) ->
                k.substringBefore('?') == key(method, path) && '?' in k && k.substringAfter('?').split('&').all { it in params }
            }?.value ?: answers[key(method, path)]
                ?: if (method == "GET") kept[path]?.let { Answer(200, it) } else null
            if (answer == null) {
                ex.sendResponseHeaders(404, -1)
                return
            }
            val bytes = answer.body.toByteArray(Charsets.UTF_8)
            ex.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
            ex.sendResponseHeaders(answer.status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
            if (bytes.isNotEmpty()) ex.responseBody.write(bytes)
        }
    }

    private fun key(method: String, path: String) = method.uppercase() + " " + normalize(path)

    private fun normalize(path: String): String = "/" + path.trim('/')
}
