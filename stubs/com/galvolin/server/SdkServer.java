/*
 * Stand-in for the SDK's server, which is not part of this project: on loopback it answers the SDK's
 * form POSTs with JSON {"code":..,"msg":..}. The anti-addiction check answers the code it was started
 * with (0 passes); identity gives the age from the 18-digit ID number's birth date, or code 1 for a
 * malformed one; tourist bind gives userType 1 for an 11-digit phone and a password, else code 1.
 * Each request is kept, as "path form", in requests.
 * By hand: java -cp target/classes com.galvolin.server.SdkServer [port] [check code]
 */
package com.galvolin.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.Period;
import java.time.format.DateTimeFormatter;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

public class SdkServer {
    public final BlockingQueue<String> requests = new LinkedBlockingQueue<>();
    private final HttpServer server;
    private volatile int checkCode;

    public SdkServer(int port, int checkCode) throws IOException {
        this.checkCode = checkCode;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::answer);
        server.start();
    }

    public static void main(String[] args) throws IOException {
        SdkServer server = new SdkServer(args.length > 0 ? Integer.parseInt(args[0]) : 8080,
                args.length > 1 ? Integer.parseInt(args[1]) : 0);
        System.out.println("SDK server on http://localhost:" + server.getPort() + "/, check code " + server.checkCode);
    }

    public String getUrl() {
        return "http://localhost:" + getPort() + "/";
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public void setCheckCode(int checkCode) {
        this.checkCode = checkCode;
    }

    public void stop() {
        server.stop(0);
    }

    private void answer(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String form = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        requests.add(path + " " + form);
        Map<String, String> params = new HashMap<>();
        for (String pair : form.split("&")) {
            String[] kv = pair.split("=", 2);
            params.put(URLDecoder.decode(kv[0], "UTF-8"), kv.length > 1 ? URLDecoder.decode(kv[1], "UTF-8") : "");
        }
        String json;
        if (path.equals("/anti_addiction/check")) {
            json = reply(checkCode, checkCode == 0 ? "" : "防沉迷限制: " + checkCode, "");
        } else if (path.equals("/identity/verify")) {
            json = identity(params.getOrDefault("name", ""), params.getOrDefault("idNumber", ""));
        } else if (path.equals("/tourist/bind")) {
            boolean ok = params.getOrDefault("phone", "").matches("\\d{11}") && !params.getOrDefault("password", "").isEmpty();
            json = ok ? reply(0, "", ",\"userType\":1") : reply(1, "手机号码或密码格式错误", "");
        } else {
            json = reply(404, "unknown path " + path, "");
        }
        byte[] body = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static String identity(String name, String idNumber) {
        if (!name.isEmpty() && idNumber.matches("\\d{17}[\\dXx]")) {
            try {
                LocalDate birth = LocalDate.parse(idNumber.substring(6, 14), DateTimeFormatter.BASIC_ISO_DATE);
                return reply(0, "", ",\"age\":" + Period.between(birth, LocalDate.now()).getYears());
            } catch (RuntimeException e) {
                // an impossible birth date is malformed too
            }
        }
        return reply(1, "身份证号码格式错误", "");
    }

    private static String reply(int code, String msg, String extra) {
        return "{\"code\":" + code + ",\"msg\":\"" + msg + "\"" + extra + "}";
    }
}
