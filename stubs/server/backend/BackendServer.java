// Backend stand-in of the courier service's server, written for this project (never part of the app): it replaces the
// real server for runs and tests, on 127.0.0.1, with the JDK HttpServer and Gson.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.*;
import java.net.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.concurrent.*;

/** The server: /api/<path> calls (POST, JSON), the H5 pages, the pay page, small pictures and the app's update package. */
public final class BackendServer {
	private static final Map<String, String[]> PAGES = Map.of(
			"/h5/userAgreement.html", new String[]{"用户服务协议", "欢迎使用同城配送。本协议是您与同城配送服务平台之间关于使用同城配送服务的约定。",
					"您下单时须如实填写取件与收件信息，不得托寄法律法规禁止寄递的物品。", "配送员接单后，平台按订单约定完成取件和配送；因不可抗力造成的延误，平台不承担责任。",
					"您可以随时在App内查看订单、取消订单、联系配送员及客服。"},
			"/h5/userPrivateAgreement.html", new String[]{"隐私政策", "我们仅收集提供配送服务所必需的信息：手机号、地址、联系人及订单信息。",
					"位置信息仅用于选择取件地址和展示配送员位置。", "您的信息不会提供给与配送无关的第三方，您可随时在App内修改或删除地址信息。"},
			"/h5/billingRules.html", new String[]{"计费规则", "里程费：3公里内8元；超过3公里，每增加1公里（不足1公里按1公里计）加收2元。里程按取件地址与收件地址的直线距离乘以1.3计算。",
					"续重费：5公斤内免费；超过5公斤，每增加1公斤（不足1公斤按1公斤计）加收2元。", "夜间服务费：取件时间在22:00至次日06:00之间，加收3元。",
					"专人直送：加收5元，配送员只送您这一单，不拼单。", "小费：由您自愿添加，可在下单时或配送过程中追加。",
					"拍照下单、便捷下单：每单预付15元，便捷下单按单数计。", "取消订单：配送员接单前取消免费，已付金额全部退回余额；接单后取消扣除2元取消费，其余退回余额。"},
			"/h5/photoInstruction.html", new String[]{"拍照下单说明", "拍下货物或纸质配送单的照片即可下单，无需填写收件地址。",
					"配送员取件后会按照片补录收件信息并完成配送。", "拍照下单每单预付15元，请确保余额充足。"},
			"/h5/oneCallInstruction.html", new String[]{"便捷下单说明", "便捷下单适合一次呼叫配送员取走多件货物：只需填写取件地址和单数。",
					"配送员到达后逐单补录收件地址并配送。", "每单预付15元，按单数计费。"});

	private final HttpServer http;
	/** One worker: requests are answered in the order they arrive. */
	private final ExecutorService workers = Executors.newSingleThreadExecutor(BackendServer::daemon);
	private final ScheduledExecutorService ticker = Executors.newSingleThreadScheduledExecutor(BackendServer::daemon);
	final Api api;
	private final Path dataFile;

	private BackendServer(int port, Path dataFile) throws IOException {
		this.dataFile = dataFile;
		Model.Db db = dataFile != null && Files.exists(dataFile) ? Api.GSON.fromJson(Files.readString(dataFile), Model.Db.class) : new Model.Db();
		http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
		long stepMs = (long) (Double.parseDouble(System.getProperty("backend.stepSeconds", "30")) * 1000);
		api = new Api(db, "http://127.0.0.1:" + http.getAddress().getPort(), stepMs);
		http.createContext("/", this::serve);
		http.setExecutor(workers);
		http.start();
		ticker.scheduleWithFixedDelay(() -> {
			try {
				synchronized (api) {
					if (api.tick(System.currentTimeMillis())) save();
				}
			} catch (RuntimeException e) {
				e.printStackTrace();
			}
		}, 500, 500, TimeUnit.MILLISECONDS);
	}

	public static BackendServer start(int port) {
		return start(port, null);
	}

	/** Starts on 127.0.0.1 (port 0 = a free one), keeping the durable data in dataFile when it is not null. */
	public static BackendServer start(int port, Path dataFile) {
		try {
			return new BackendServer(port, dataFile);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public int port() {
		return http.getAddress().getPort();
	}

	public String baseUrl() {
		return api.baseUrl;
	}

	public void stop() {
		ticker.shutdownNow();
		http.stop(0);
		workers.shutdownNow();
		synchronized (api) {
			save();
		}
	}

	/** The last SMS code sent to the phone (as written to the log), or null. */
	public String lastSmsCode(String phone) {
		synchronized (api) {
			return api.lastSms.get(phone);
		}
	}

	/** The gap x of the last captcha handed out, or null once it was checked. */
	public Integer lastCaptchaAnswer() {
		synchronized (api) {
			return api.captchas.get(api.lastCaptcha);
		}
	}

	/** Moves a paid order one courier step on at once. */
	public void advance(String orderNo) {
		synchronized (api) {
			api.db.orders.stream().filter(o -> o.orderNo.equals(orderNo)).findFirst().ifPresent(o -> api.step(o, System.currentTimeMillis()));
			save();
		}
	}

	public static void main(String[] args) {
		BackendServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080, Path.of("backend-data.json"));
		System.out.println("[backend] base URL: " + server.baseUrl());
	}

	private static Thread daemon(Runnable r) {
		Thread t = new Thread(r, "backend");
		t.setDaemon(true);
		return t;
	}

	private void save() {
		if (dataFile == null) return;
		try {
			Path tmp = dataFile.resolveSibling(dataFile.getFileName() + ".tmp");
			Files.writeString(tmp, Api.GSON.toJson(api.db));
			Files.move(tmp, dataFile, StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.ATOMIC_MOVE);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	private void serve(HttpExchange ex) throws IOException {
		String path = ex.getRequestURI().getPath(), body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
		try {
			if (path.startsWith("/api/") && ex.getRequestMethod().equals("POST")) {
				String out;
				synchronized (api) {
					out = api(path.substring(5), body, ex.getRequestHeaders().getFirst("token"));
					save();
				}
				send(ex, out == null ? 404 : 200, "application/json", out == null ? "{\"code\":404,\"msg\":\"接口不存在\"}" : out);
			} else if (path.equals("/download/app.apk")) {
				send(ex, 200, "application/vnd.android.package-archive", "同城配送安装包（替身）".getBytes(StandardCharsets.UTF_8));
			} else if (path.startsWith("/img/") && path.endsWith(".png")) {
				send(ex, 200, "image/png", Images.icon(path.substring(5)));
			} else if (path.equals("/h5/pay")) {
				String payNo = form(ex.getRequestURI().getRawQuery()).get("payNo");
				synchronized (api) {
					send(ex, 200, "text/html", pay(payNo));
				}
			} else if (path.equals("/h5/invite")) {
				String code = form(ex.getRequestURI().getRawQuery()).getOrDefault("code", "");
				Model.Provider p = Model.PROVIDERS.stream().filter(x -> x.code().equalsIgnoreCase(code)).findFirst().orElse(null);
				send(ex, 200, "text/html", p == null ? page("邀请码", "邀请码不存在。")
						: page("邀请您加入" + p.name(), "邀请码：" + p.code(), "服务商：" + p.name(), "下载同城配送App，注册后在“邀请码”页面填写该邀请码即可绑定服务商。"));
			} else if (PAGES.containsKey(path)) {
				String[] text = PAGES.get(path);
				send(ex, 200, "text/html", page(text[0], Arrays.copyOfRange(text, 1, text.length)));
			} else {
				send(ex, 404, "text/plain", "Not Found");
			}
		} catch (RuntimeException e) {
			e.printStackTrace();
			send(ex, 500, "application/json", "{\"code\":500,\"msg\":\"服务器内部错误\"}");
		} finally {
			ex.close();
		}
	}

	private String api(String path, String body, String token) {
		JsonElement b;
		try {
			b = JsonParser.parseString(body.isBlank() ? "{}" : body);
		} catch (RuntimeException e) {
			b = null;
		}
		if (b == null || !b.isJsonObject()) return "{\"code\":4001,\"msg\":\"请求格式不正确\"}";
		return api.handle(path, b.getAsJsonObject(), token, System.currentTimeMillis());
	}

	/**
	 * The H5 pay page of a WeChat payment: what is paid and the amount, and no way to pay. WeChat Pay is a payment service, so
	 * this stand-in answers unpaid; only a test marks a payment paid, playing WeChat's paid notice (Api.confirm).
	 */
	private String pay(String payNo) {
		Model.Payment p = payNo == null ? null : api.payment(payNo);
		if (p == null) return page("微信支付", "支付单不存在。");
		String what = p.kind.equals("RECHARGE") ? "余额充值" + (p.gift > 0 ? "（赠送" + yuan(p.gift) + "元）" : "")
				: (p.kind.equals("TIP") ? "订单小费，订单号 " : "订单支付，订单号 ") + p.orderNo;
		if (p.done) return page("微信支付", "该笔支付已完成，请返回App。");
		return page("微信支付", what, "支付金额：¥" + yuan(p.amount), "本环境不能进行微信支付，该笔支付未完成，请返回App。");
	}

	private static String yuan(long fen) {
		return String.format("%.2f", fen / 100.0);
	}

	private static String page(String title, String... paragraphs) {
		StringBuilder html = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width,initial-scale=1\"><title>")
				.append(esc(title)).append("</title></head><body style=\"font-family:sans-serif;padding:16px\"><h2>").append(esc(title)).append("</h2>");
		for (String p : paragraphs) html.append("<p>").append(esc(p)).append("</p>");
		return html.append("</body></html>").toString();
	}

	private static String esc(String s) {
		return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
	}

	private static Map<String, String> form(String text) {
		Map<String, String> m = new HashMap<>();
		for (String kv : String.valueOf(text).split("&")) {
			String[] p = kv.split("=", 2);
			if (p.length == 2) m.put(URLDecoder.decode(p[0], StandardCharsets.UTF_8), URLDecoder.decode(p[1], StandardCharsets.UTF_8));
		}
		return m;
	}

	private static void send(HttpExchange ex, int status, String type, Object body) throws IOException {
		byte[] bytes = body instanceof byte[] b ? b : body.toString().getBytes(StandardCharsets.UTF_8);
		ex.getResponseHeaders().set("Content-Type", type.startsWith("image") ? type : type + "; charset=utf-8");
		ex.sendResponseHeaders(status, bytes.length);
		ex.getResponseBody().write(bytes);
	}
}
