// Stand-in for the app's API server (not to be had here): answers the routes of ConfigApi and
// VpnApi on loopback, from the config and nodes in stubs/server/api-data.json.
package apiserver

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress

class ApiServer(port: Int = 0) {
    private val data = JsonParser.parseString(File("stubs/server/api-data.json").readText()).asJsonObject
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)

    val url: String
        get() = "http://127.0.0.1:${server.address.port}/"

    init {
        server.createContext("/") { exchange ->
            val body = exchange.requestBody.reader().readText()
            val bytes = answer(exchange.requestURI.path, body).toString().toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
            exchange.sendResponseHeaders(200, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        server.start()
    }

    private fun answer(path: String, body: String): JsonObject {
        val nodes = data.getAsJsonArray("nodes").map { it.asJsonObject }
        return when {
            path == "/v1/app/mobile/conf" ->
                if (JsonParser.parseString(body).asJsonObject["appId"]?.asString == data["app"].asString) {
                    result(data["config"])
                } else {
                    error(1001, "unknown app")
                }
            path == "/app/api/v1/c03/c0001" ->
                result(JsonArray().apply { nodes.forEach { add(listed(it)) } })
            path.startsWith("/app/api/v1/c03/c0001/") ->
                nodes.find { it["id"].asString == path.substringAfterLast('/') }?.let { result(details(it)) }
                    ?: error(1002, "unknown node")
            else -> error(404, "no such route")
        }
    }

    /** A node as the list shows it: id, name, flag and the host to ping. */
    private fun listed(node: JsonObject) = JsonObject().apply {
        add("b01", node["id"])
        add("b02", node["name"])
        add("b04", node["flag"])
        add("s06", node["host"])
    }

    /** A node's connection details: id, name, gateway, user, password, remote id and flag. */
    private fun details(node: JsonObject) = JsonObject().apply {
        add("b01", node["id"])
        add("b02", node["name"])
        add("b03", node["host"])
        add("b04", node["user"])
        add("b05", node["password"])
        add("b06", node["host"])
        add("flag", node["flag"])
    }

    private fun result(value: JsonElement) = reply(0, "ok", value)

    private fun error(code: Int, message: String) = reply(code, message, JsonNull.INSTANCE)

    private fun reply(code: Int, message: String, value: JsonElement) = JsonObject().apply {
        addProperty("code", code)
        addProperty("message", message)
        add("result", value)
    }
}
