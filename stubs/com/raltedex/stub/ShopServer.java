// Stand-in for the shop's API server: users 1 (temporary) and 2 in memory, password 123456; printing a
// code stands for the SMS gateway. Start, on port 8765 as in the app's server_url:
// java stubs/com/raltedex/stub/ShopServer.java
package com.raltedex.stub;

import com.sun.net.httpserver.*;

import java.io.IOException;
import java.net.*;
import java.util.*;

public class ShopServer implements HttpHandler {

	/** Codes sent, by number */
	public final Map<String, String> mCodes = new HashMap<>();
	private final Map<String, Map<String, String>> mUsers = new HashMap<>(Map.of(
			"1", new HashMap<>(Map.of("id", "1", "user_name", "游客1", "user_pwd", "123456", "is_tmp", "1")),
			"2", new HashMap<>(Map.of("id", "2", "user_name", "米果", "user_mobile", "13800138000", "user_pwd", "123456"))));

	public ShopServer() throws IOException {
		HttpServer server = HttpServer.create(new InetSocketAddress("localhost", 8765), 0);
		server.createContext("/", this);
		server.start();
	}

	public static void main(String[] args) throws IOException {
		new ShopServer();
	}

	@Override
	public void handle(HttpExchange exchange) throws IOException {
		Map<String, String> params = new HashMap<>();
		for (String pair : new String(exchange.getRequestBody().readAllBytes(), "UTF-8").split("&")) {
			String[] kv = pair.split("=", 2);
			params.put(kv[0], URLDecoder.decode(kv[kv.length - 1], "UTF-8"));
		}
		StringJoiner json = new StringJoiner(",", "{", "}");
		answer(params).forEach((key, value) -> json.add('"' + key + "\":\"" + value.replace("\\", "\\\\").replace("\"", "\\\"") + '"'));
		byte[] body = json.toString().getBytes("UTF-8");
		exchange.sendResponseHeaders(200, body.length);
		exchange.getResponseBody().write(body);
		exchange.close();
	}

	private Map<String, String> answer(Map<String, String> params) {
		String act = params.get("act");
		String mobile = params.getOrDefault("mobile", "");
		Map<String, String> user = mUsers.getOrDefault(params.get("uid"), new HashMap<>());
		if (act.equals("send_sms_code") && mobile.matches("\\d{11}")) {
			mCodes.put(mobile, String.format("%06d", new Random().nextInt(1000000)));
			System.out.println("SMS to " + mobile + ": " + mCodes.get(mobile));
			return Map.of("status", "1", "lesstime", "60");
		} else if (act.equals("save") && params.get("pwd").equals(user.get("user_pwd")) && !params.containsValue("")) {
			for (String key : new String[] { "user_name", "user_email", "user_pwd" }) {
				user.put(key, params.get(key));
			}
			user.put("is_tmp", "0");
		} else if (act.equals("bind_mobile") && params.get("pwd").equals(user.get("user_pwd"))
				&& params.get("sms_verify").equals(mCodes.get(mobile))) {
			mCodes.remove(mobile);
			user.put("user_mobile", mobile);
		} else {
			return Map.of("status", "0", "info", "请求无效");
		}
		Map<String, String> result = new HashMap<>(user);
		result.put("status", "1");
		return result;
	}
}
