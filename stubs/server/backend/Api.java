// Backend stand-in of the courier service's server, written for this project (never part of the app).
package backend;

import static backend.Model.*;

import com.google.gson.*;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.time.*;
import java.time.format.DateTimeFormatter;
import java.util.*;
import java.util.function.Predicate;
import java.util.stream.Stream;

/** The calls of /api/<path>: accounts, providers, addresses, orders with a simulated courier, pay and wallet. */
final class Api {
	/** A business error, answered as {code, msg}. */
	static final class Fail extends RuntimeException {
		final int code;

		Fail(int code, String msg) {
			super(msg);
			this.code = code;
		}
	}

	private interface Call {
		Object run(Customer c, JsonObject b);
	}

	static final ZoneId ZONE = ZoneId.systemDefault();
	static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
	private static final long MIN = 60_000, PAY_LIMIT = 15 * MIN;
	private static final Set<String> PUBLIC = Set.of("customer/login/password", "customer/login/sms", "customer/password/set",
			"sms/send", "sms/check", "captcha/get", "captcha/check", "app/version");
	/** Fields of order/create kept as sent. */
	private static final List<String> COPIED = List.of("fromAddress", "fromAddressDetail", "fromAddressExtra", "fromName", "fromPhone",
			"fromLocation", "toAddress", "toAddressDetail", "toAddressExtra", "toName", "toPhone", "toLocation", "appointmentTime",
			"customerNote", "photoOrderImg");
	private static final Map<Integer, String> TYPE_NAMES = Map.of(2, "充值", 3, "余额支付", 4, "退款", 6, "扣款", 9, "小费支付");

	final Db db;
	final String baseUrl;
	private final long stepMs;
	private final SecureRandom rnd = new SecureRandom();
	private final Map<String, Call> calls = new HashMap<>();
	private final Map<String, String> tokens = new HashMap<>();
	/** Pending SMS codes by phone|type: {code, valid until}. */
	private final Map<String, String[]> sms = new HashMap<>();
	final Map<String, String> lastSms = new HashMap<>();
	final Map<String, Integer> captchas = new HashMap<>();
	String lastCaptcha;
	private final Map<String, Long> verifications = new HashMap<>();
	private String token;
	private long now;

	Api(Db db, String baseUrl, long stepMs) {
		this.db = db;
		this.baseUrl = baseUrl;
		this.stepMs = stepMs;
		calls.put("customer/login/password", (c, b) -> {
			Customer u = byPhone(phone(b));
			String password = need(b, "password", "请输入密码");
			check(u != null, 4003, "该手机号未注册，请使用验证码登录");
			check(u.pwHash != null, 4004, "尚未设置登录密码，请使用验证码登录");
			check(u.pwHash.equals(hash(u, password)), 4002, "密码错误");
			return session(u, false);
		});
		calls.put("customer/login/sms", (c, b) -> loginSms(phone(b), need(b, "smsCode", "请输入验证码")));
		calls.put("customer/password/set", (c, b) -> {
			Customer u = byPhone(phone(b));
			String code = need(b, "smsCode", "请输入验证码"), password = need(b, "password", "请输入密码");
			check(password.length() >= 6 && password.length() <= 20, 4001, "密码长度需为6-20位");
			check(u != null, 4003, "该手机号未注册，请先使用验证码登录");
			checkCode(u.phone, 4, code, true);
			u.pwHash = hash(u, password);
			return "";
		});
		calls.put("sms/send", (c, b) -> sendSms(phone(b), i(b, "type", 0), s(b, "captchaVerification")));
		calls.put("sms/check", (c, b) -> checkCode(phone(b), i(b, "type", 0), need(b, "smsCode", "请输入验证码"), false));
		calls.put("captcha/get", (c, b) -> {
			String t = UUID.randomUUID().toString().replace("-", "");
			captchas.put(t, 60 + rnd.nextInt(191));
			lastCaptcha = t;
			String[] images = Images.captcha(captchas.get(t), rnd);
			return map("token", t, "originalImageBase64", images[0], "jigsawImageBase64", images[1]);
		});
		calls.put("captcha/check", (c, b) -> {
			Integer gapX = captchas.remove(s(b, "token"));
			check(gapX != null, 4006, "验证已失效，请刷新后重试");
			check(Math.abs(num(b, "pointX", -100) - gapX) <= 5, 4006, "验证失败，请重试");
			String v = UUID.randomUUID().toString();
			verifications.put(v, now + 5 * MIN);
			return map("captchaVerification", v);
		});
		calls.put("app/version", (c, b) -> map("id", 1, "appName", "同城配送", "platformType", "android",
				"version", db.release.version.isEmpty() ? s(b, "versionCode") : db.release.version, "summary", db.release.summary,
				"description", db.release.description, "distributionTime", "2025-01-15", "forceUpdate", db.release.forceUpdate,
				"downloadUrl", db.release.downloadUrl.startsWith("/") ? baseUrl + db.release.downloadUrl : db.release.downloadUrl));
		calls.put("customer/logout", (c, b) -> {
			tokens.remove(token);
			return "";
		});
		calls.put("customer/info", (c, b) -> info(c));
		calls.put("customer/update", this::update);
		calls.put("customer/nickname", (c, b) -> c.nickName = nickName(b));
		calls.put("customer/refcode/set", (c, b) -> {
			String code = s(b, "referralCode");
			check(code.length() >= 5, 4009, "邀请码至少5位");
			check(c.referralCode.isEmpty(), 4017, "您已绑定邀请码");
			Provider p = PROVIDERS.stream().filter(x -> x.code().equalsIgnoreCase(code)).findFirst().orElseThrow(() -> new Fail(4009, "邀请码不存在"));
			c.referralCode = p.code();
			return map("referralCode", p.code(), "agentName", p.name());
		});
		calls.put("customer/autoOrder/switch", (c, b) -> {
			c.starAppAutoOrder = i(b, "starAppAutoOrder", 0);
			check(c.starAppAutoOrder == 1 || c.starAppAutoOrder == 2, 4001, "自动发单开关不正确");
			return "";
		});
		calls.put("customer/autoOrder/time", (c, b) -> {
			check(i(b, "starAutoOrderTime", -1) >= 0, 4001, "发单时间不正确");
			c.starAutoOrderTime = i(b, "starAutoOrderTime", 0);
			return "";
		});
		calls.put("customer/autoOrder/timeList", (c, b) -> {
			return map("list", Stream.of(0, 60, 120, 180, 300, 600).map(t -> map("autoSecond", t, "autoText", autoText(t),
					"selected", t == c.starAutoOrderTime)).toList());
		});
		calls.put("agent/list", (c, b) -> PROVIDERS.stream().map(p -> map("serviceNo", p.serviceNo(), "name", p.name())).toList());
		calls.put("agent/mine", (c, b) -> c.services.stream().map(Model::provider).map(p -> map("serviceNo", p.serviceNo(), "name", p.name())).toList());
		calls.put("agent/join", (c, b) -> {
			Provider p = provider(s(b, "serviceNo"));
			check(p != null, 4010, "服务商不存在");
			if (!c.services.contains(p.serviceNo())) {
				c.services.add(p.serviceNo());
				for (int k = 0; k < 3; k++) thirdPlatformOrder(c, k);
			}
			c.serviceNo = p.serviceNo();
			return session(c, false);
		});
		calls.put("agent/switch", (c, b) -> {
			check(c.services.contains(s(b, "serviceNo")), 4010, "您尚未加入该服务商");
			c.serviceNo = s(b, "serviceNo");
			return session(c, false);
		});
		calls.put("agent/managers", (c, b) -> provider(c.serviceNo) == null ? List.of()
				: provider(c.serviceNo).managers().stream().map(p -> map("phone", p)).toList());
		calls.put("address/list", (c, b) -> c.addresses.stream().filter(a -> a.addressType == i(b, "addressType", 0)).toList());
		calls.put("address/add", (c, b) -> saveAddress(c, b, null));
		calls.put("address/edit", (c, b) -> saveAddress(c, b, address(c, b)));
		calls.put("address/delete", (c, b) -> {
			c.addresses.remove(address(c, b));
			return "";
		});
		calls.put("address/setDefault", (c, b) -> {
			Address a = address(c, b);
			c.addresses.stream().filter(x -> x.addressType == a.addressType).forEach(x -> x.defaultFlag = 0);
			a.defaultFlag = 1;
			return "";
		});
		calls.put("order/goods", (c, b) -> GOODS.stream().map(g -> map("name", g, "icon", baseUrl + "/img/goods" + GOODS.indexOf(g) + ".png",
				"activeIcon", baseUrl + "/img/goods" + GOODS.indexOf(g) + "_active.png", "selected", g.equals(c.goodsInfoDef))).toList());
		calls.put("order/appointmentTimes", (c, b) -> appointmentTimes());
		calls.put("order/route", (c, b) -> {
			double[] a = point(s(b, "origin")), z = point(s(b, "destination"));
			check(a != null && z != null, 4001, "起点或终点不正确");
			List<String> points = new ArrayList<>();
			for (int k = 0; k < 10; k++) points.add(lngLat(lerp(a, z, k / 9.0)));
			return map("steps", List.of(map("polyline", String.join(";", points))));
		});
		// A normal order is priced once both ends are known; before that there is no price (null).
		calls.put("order/calculatePrice", (c, b) -> i(b, "orderCreationType", 1) == 1
				&& (point(s(b, "fromLocation")) == null || point(s(b, "toLocation")) == null) ? null : quote(b, new Quote()));
		calls.put("order/create", (c, b) -> map("orderNo", create(c, b).orderNo, "payRemainingTime", String.valueOf(PAY_LIMIT / 1000)));
		calls.put("order/arrears", (c, b) -> map("isArrears", arrears(c) > 0, "arrearsAmount", str(arrears(c)), "balanceAmount", str(c.balance),
				"balanceEnough", i(b, "orderCreationType", 1) == 1 || c.balance >= 1500, "minCreatePicOrderAmount", "1500"));
		calls.put("order/list", this::list);
		calls.put("order/page", this::list);
		calls.put("order/detail", (c, b) -> view(c, own(c, b)));
		calls.put("order/workerLocation", (c, b) -> workerLocation(own(c, b)));
		calls.put("order/cancelFee", (c, b) -> cancel(c, own(c, b), false));
		calls.put("order/cancel", (c, b) -> cancel(c, own(c, b), true));
		calls.put("order/starPrice", (c, b) -> view(c, thirdPlatform(c, b)));
		calls.put("order/starPrePaid", (c, b) -> {
			Order o = thirdPlatform(c, b);
			check(WAIT_PAY.equals(o.expressStatus), 4013, "该订单已发单或已取消");
			payFromWallet(c, o.payTotalFee, 3, o.orderNo, "第三方平台订单发单");
			markPaid(o, o.payTotalFee);
			return "";
		});
		calls.put("blacklist/list", (c, b) -> c.blacklist.stream().map(Model::worker).toList());
		calls.put("blacklist/block", (c, b) -> {
			Worker w = worker(s(b, "workerId"));
			check(w != null, 4018, "配送员不存在");
			if (!c.blacklist.contains(w.workerId())) c.blacklist.add(w.workerId());
			return "已将" + w.name() + "加入黑名单";
		});
		calls.put("blacklist/cancel", (c, b) -> c.blacklist.remove(s(b, "workerId")) ? "已取消拉黑" : "该配送员不在黑名单中");
		calls.put("pay/methods", (c, b) -> map("list", Stream.of("WALLET", "WECHAT_H5").filter(t -> i(b, "type", 1) == 1 || t.startsWith("WECHAT"))
				.map(t -> map("channelTypeEnum", t, "channelName", t.equals("WALLET") ? "余额支付" : "微信支付")).toList()));
		calls.put("pay/prePaid", this::prePaid);
		calls.put("pay/prePaidCallback", (c, b) -> payCallback(c, s(b, "payNo"), false));
		calls.put("wallet/info", (c, b) -> map("balanceAmount", str(c.balance), "totalRechargeAmount", str(c.totalRecharge),
				"totalUsedAmount", str(c.totalUsed), "arrearsAmount", str(arrears(c)), "isSubAccount", "0"));
		calls.put("wallet/rechargeRule", (c, b) -> map("rechargeDetailRules", Arrays.stream(RECHARGE_RULES)
				.map(r -> map("rechargeAmount", str(r[0]), "giftAmount", r[1] == 0 ? "" : str(r[1]), "selected", r == RECHARGE_RULES[0])).toList()));
		calls.put("wallet/recharge", (c, b) -> {
			long amount = fen(s(b, "amount"));
			check(amount > 0, 4015, "请选择充值金额");
			check(Set.of("", "WECHAT_H5").contains(s(b, "channelTypeEnum")), 4001, "不支持的支付方式");
			Payment p = payment(c, "RECHARGE", null, amount);
			for (long[] r : RECHARGE_RULES) if (r[0] == amount) p.gift = r[1];
			return map("orderNo", p.payNo, "payUrl", baseUrl + "/h5/pay?payNo=" + p.payNo);
		});
		calls.put("wallet/rechargeCallback", (c, b) -> payCallback(c, s(b, "orderNo"), true));
		calls.put("wallet/detailPage", this::ledgerPage);
		calls.put("wallet/detail", (c, b) -> c.ledger.stream().filter(l -> l.id.equals(s(b, "id"))).findFirst()
				.orElseThrow(() -> new Fail(4016, "记录不存在")));
	}

	/** Answers one call as the JSON envelope, or null for an unknown path. */
	String handle(String path, JsonObject body, String token, long now) {
		Call call = calls.get(path);
		if (call == null) return null;
		this.token = token;
		this.now = now;
		JsonObject out = new JsonObject();
		try {
			Customer c = PUBLIC.contains(path) ? null : customer(tokens.get(token));
			check(c != null || PUBLIC.contains(path), 401, "登录已失效，请重新登录");
			JsonElement data = GSON.toJsonTree(call.run(c, body));
			out.addProperty("code", 200);
			out.addProperty("msg", "");
			out.add("data", data);
		} catch (Fail f) {
			out.addProperty("code", f.code);
			out.addProperty("msg", f.getMessage());
		}
		return GSON.toJson(out);
	}

	// ---- accounts ----

	private Object loginSms(String phone, String code) {
		checkCode(phone, 1, code, true);
		Customer c = byPhone(phone);
		if (c != null) return session(c, false);
		c = new Customer();
		c.id = "C" + ++db.seq;
		c.phone = phone;
		c.nickName = "用户" + phone.substring(7);
		db.customers.add(c);
		return session(c, true);
	}

	private Map<String, Object> session(Customer c, boolean firstLogin) {
		String t = UUID.randomUUID().toString().replace("-", "");
		tokens.put(t, c.id);
		Provider p = provider(c.serviceNo);
		return map("token", t, "phone", c.phone, "serviceNo", c.serviceNo, "serviceName", p == null ? "" : p.name(), "firstLogin", firstLogin);
	}

	private Object sendSms(String phone, int type, String captchaVerification) {
		check(type >= 1 && type <= 4, 4001, "短信类型不正确");
		Long until = verifications.remove(captchaVerification);
		check(until != null && until >= now, 4006, "请先完成滑块验证");
		String code = String.format("%06d", rnd.nextInt(1_000_000));
		sms.put(phone + "|" + type, new String[]{code, String.valueOf(now + 5 * MIN)});
		lastSms.put(phone, code);
		// The code only goes to standard output and to lastSms, and no text message reaches the
		// phone, whereas an SMS verification service of the kind this imitates delivers the code
		// to the handset.
		System.out.println("[backend] SMS code for " + phone + ": " + code);
		return "";
	}

	/** Checks a code sent to the phone for the type; use = spend it. */
	private Object checkCode(String phone, int type, String code, boolean use) {
		String[] sent = sms.get(phone + "|" + type);
		check(sent != null && Long.parseLong(sent[1]) >= now && sent[0].equals(code), 4005, "验证码错误或已过期");
		if (use) sms.remove(phone + "|" + type);
		return "";
	}

	private Object info(Customer c) {
		Provider p = PROVIDERS.stream().filter(x -> x.code().equals(c.referralCode)).findFirst().orElse(null);
		return map("phone", c.phone, "nickName", c.nickName, "gender", c.gender, "avatarUrl", c.avatarUrl,
				"referralCode", c.referralCode, "referralCodeUrl", c.referralCode.isEmpty() ? "" : baseUrl + "/h5/invite?code=" + c.referralCode,
				"agentName", p == null ? "" : p.name(), "goodsInfoDef", c.goodsInfoDef, "goodsWeightDef", c.goodsWeightDef,
				"isSubAccount", "0", "picOrderFlag", 1, "batchOrderFlag", 1, "starAppAutoOrder", c.starAppAutoOrder,
				"starAutoOrderTime", c.starAutoOrderTime, "starAutoOrderTimeText", autoText(c.starAutoOrderTime),
				"distributionProveFlag", c.distributionProveFlag);
	}

	private Object update(Customer c, JsonObject b) {
		if (b.has("phone")) {
			String phone = phone(b), code = need(b, "smsCode", "请输入验证码");
			check(byPhone(phone) == null || byPhone(phone) == c, 4008, "该手机号已被其他账号使用");
			checkCode(phone, 3, code, true);
			c.phone = phone;
		}
		if (b.has("gender")) {
			check(i(b, "gender", 0) == 1 || i(b, "gender", 0) == 2, 4001, "性别不正确");
			c.gender = i(b, "gender", 0);
		}
		if (b.has("nickName")) c.nickName = nickName(b);
		if (b.has("avatarUrl")) c.avatarUrl = s(b, "avatarUrl");
		if (b.has("distributionProveFlag")) c.distributionProveFlag = i(b, "distributionProveFlag", 0);
		return "";
	}

	private static String nickName(JsonObject b) {
		String n = need(b, "nickName", "昵称不能为空");
		check(n.length() <= 100, 4001, "昵称不能超过100个字");
		return n;
	}

	private static String autoText(int seconds) {
		return seconds == 0 ? "立即发单" : seconds / 60 + "分钟后";
	}

	/** A waiting order of a delivery platform (美团/饿了么) that the customer sends from the app. */
	private void thirdPlatformOrder(Customer c, int k) {
		int f = rnd.nextInt(PLACES.size());
		Place from = PLACES.get(f), to = PLACES.get((f + 1 + rnd.nextInt(PLACES.size() - 1)) % PLACES.size());
		Order o = create(c, GSON.toJsonTree(map("fromAddress", from.address(), "fromAddressDetail", from.name(), "fromLocation", from.location(),
				"fromName", List.of("老广烧腊饭", "甜心蛋糕坊", "湘味小厨").get(k), "fromPhone", "020-3888" + (1000 + rnd.nextInt(9000)),
				"toAddress", to.address(), "toAddressDetail", to.name(), "toAddressExtra", (1 + rnd.nextInt(30)) + "楼", "toLocation", to.location(),
				"toName", List.of("陈先生", "李女士", "王先生").get(k), "toPhone", "139" + (10000000 + rnd.nextInt(90000000)))).getAsJsonObject());
		o.sourceOrderSpecial = 2;
		o.sourceOrderPlatform = k % 2 == 0 ? "美团" : "饿了么";
		o.sourceOrderSeq = "#" + (10 + rnd.nextInt(90));
		o.payDeadline = 0;
	}

	// ---- addresses ----

	private Address address(Customer c, JsonObject b) {
		return c.addresses.stream().filter(a -> a.id.equals(s(b, "id"))).findFirst().orElseThrow(() -> new Fail(4011, "地址不存在"));
	}

	private Object saveAddress(Customer c, JsonObject b, Address old) {
		Address a = GSON.fromJson(b, Address.class);
		check(a.addressType == 1 || a.addressType == 2, 4001, "地址类型不正确");
		check(!s(b, "addressDetail").isEmpty() || !s(b, "address").isEmpty(), 4001, "地址不能为空");
		check(old != null || c.addresses.stream().filter(x -> x.addressType == a.addressType).count() < 50, 3407, "地址簿已满，最多保存50个地址");
		if (!s(b, "extension").isEmpty() && !s(b, "phone").contains(",")) a.phone = s(b, "phone") + "," + a.extension;
		if (a.defaultFlag == 1) c.addresses.stream().filter(x -> x.addressType == a.addressType).forEach(x -> x.defaultFlag = 0);
		a.id = old == null ? "A" + ++db.seq : old.id;
		if (old == null) c.addresses.add(a);
		else c.addresses.set(c.addresses.indexOf(old), a);
		return "";
	}

	// ---- prices and orders ----

	private Object appointmentTimes() {
		LocalDateTime t = LocalDateTime.ofInstant(Instant.ofEpochMilli(now), ZONE);
		int next = Math.max(8 * 60, (t.getHour() * 60 + t.getMinute()) / 30 * 30 + 30);
		List<Object> days = new ArrayList<>();
		for (int d = 0; d < 3; d++) {
			List<String> times = new ArrayList<>();
			for (int m = d == 0 ? next : 8 * 60; m <= 21 * 60; m += 30) times.add(String.format("%02d:%02d", m / 60, m % 60));
			if (!times.isEmpty()) days.add(map("date", t.toLocalDate().plusDays(d).toString(), "dateText", List.of("今天", "明天", "后天").get(d), "times", times));
		}
		return map("days", days);
	}

	/** Prices the request into q: distance, weight, tip, special courier and night surcharge; photo/batch orders prepay 15 yuan each. */
	private <Q extends Quote> Q quote(JsonObject b, Q q) {
		int type = i(b, "orderCreationType", 1);
		check(type >= 1 && type <= 3, 4001, "订单类型不正确");
		boolean special = "true".equals(s(b, "isSpecialDeliveryStatusOpen")) || i(b, "oneToMany", 0) == 1;
		q.orderCreationType = type;
		q.goodsWeight = s(b, "goodsWeight");
		q.tipFee = fen(s(b, "tipFee"));
		q.orderOneToMany = special ? 1 : 0;
		q.specialDeliveryAmount = special ? 500 : 0;
		q.specialDeliveryDesc = special ? "专人直送，不拼单" : "";
		int hour = Instant.ofEpochMilli(pickupTime(b)).atZone(ZONE).getHour();
		q.expressOrderOverflowList = hour >= 22 || hour < 6 ? List.of(new Overflow("夜间服务费", 300)) : List.of();
		long extras = q.tipFee + q.specialDeliveryAmount + q.expressOrderOverflowList.stream().mapToLong(Overflow::customerAmount).sum();
		q.planRouteMileageNum = "0";
		q.planRouteMinuteNum = "";
		if (type == 1) {
			double[] a = point(s(b, "fromLocation")), z = point(s(b, "toLocation"));
			double km = a == null || z == null ? 0 : Math.round(metres(a, z) * 1.3 / 100) / 10.0;
			q.planRouteMileageNum = String.valueOf(km);
			if (a != null && z != null) q.planRouteMinuteNum = String.valueOf(Math.round(km / 15 * 60) + 10);
			q.distanceFee = 800 + 200 * (long) Math.max(0, Math.ceil(km - 3 - 1e-9));
			q.weightFee = 200 * (long) Math.max(0, Math.ceil(num(b, "goodsWeight", 0) - 5 - 1e-9));
			q.payTotalFee = q.distanceFee + q.weightFee + extras;
		} else {
			q.prePayFee = 1500L * (type == 3 ? Math.max(1, i(b, "orderNum", 1)) : 1);
			q.payTotalFee = q.prePayFee + extras;
		}
		q.totalPrePayFee = q.payTotalFee;
		return q;
	}

	/** The pickup time in ms: now, or the booked time (ms, "yyyy-MM-dd HH:mm[:ss]" or today's "HH:mm"). */
	private long pickupTime(JsonObject b) {
		String t = s(b, "appointmentTime");
		if (i(b, "appointmentType", 2) != 1 || t.isEmpty()) return now;
		if (t.matches("\\d{10,}")) return t.length() == 10 ? Long.parseLong(t) * 1000 : Long.parseLong(t);
		try {
			return (t.length() <= 5 ? LocalDate.now(ZONE).atTime(LocalTime.parse(t))
					: LocalDateTime.parse(t.length() == 16 ? t + ":00" : t, DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"))).atZone(ZONE).toInstant().toEpochMilli();
		} catch (RuntimeException e) {
			return now;
		}
	}

	/** Stores a new unpaid order from an order/create body, with its price. */
	private Order create(Customer c, JsonObject b) {
		int type = i(b, "orderCreationType", 1);
		check(point(s(b, "fromLocation")) != null, 4001, "请填写取件地址");
		check(type != 1 || point(s(b, "toLocation")) != null, 4001, "请填写收件地址");
		JsonObject fields = new JsonObject();
		COPIED.forEach(k -> fields.addProperty(k, s(b, k)));
		Order o = quote(b, GSON.fromJson(fields, Order.class));
		o.orderNo = "SC" + DateTimeFormatter.ofPattern("yyMMddHHmmss").format(Instant.ofEpochMilli(now).atZone(ZONE)) + ++db.seq % 10000;
		o.customerId = c.id;
		o.expressStatus = WAIT_PAY;
		o.timeCreateOrder = now;
		o.payDeadline = now + PAY_LIMIT;
		o.appointmentType = i(b, "appointmentType", 2);
		o.orderNum = type == 3 ? Math.max(1, i(b, "orderNum", 1)) : 1;
		o.goodsInfo = s(b, "goodsInfo").isEmpty() ? c.goodsInfoDef : s(b, "goodsInfo");
		if (o.goodsWeight.isEmpty()) o.goodsWeight = c.goodsWeightDef;
		db.orders.add(o);
		return o;
	}

	private long arrears(Customer c) {
		return db.orders.stream().filter(o -> o.customerId.equals(c.id) && WAIT_PAY.equals(o.expressStatus) && o.sourceOrderSpecial != 2
				&& o.payDeadline > now).mapToLong(o -> o.payTotalFee).sum();
	}

	/** A page of the customer's orders (the UNDERWAY tab whole), newest first: a tab (UNDERWAY, RECEIVED, CANCELED) or one status, dates, source and keyword. */
	private Object list(Customer c, JsonObject b) {
		String st = s(b, "expressStatus"), kw = s(b, "keyword");
		int special = i(b, "sourceOrderSpecial", 0), pageNo = Math.max(1, i(b, "pageNo", 1)), size = i(b, "pageSize", 10);
		long begin = (long) num(b, "beginTimeStr", 0), end = (long) num(b, "endTimeStr", Long.MAX_VALUE);
		boolean underway = "UNDERWAY".equals(st);
		Predicate<String> status = switch (st) {
			case "UNDERWAY" -> x -> x.equals(WAIT_PAY) || FLOW.indexOf(x) >= 0 && !x.equals(COMPLETED);
			case "RECEIVED" -> COMPLETED::equals;
			case "CANCELED" -> x -> x.equals(CANCELED) || x.equals(REFUNDED);
			case "" -> x -> true;
			default -> st::equals;
		};
		List<Order> all = db.orders.stream().filter(o -> o.customerId.equals(c.id) && status.test(o.expressStatus)
						&& (special != 2 || o.sourceOrderSpecial == 2)
						&& (special != 1 || o.sourceOrderSpecial != 2 || !WAIT_PAY.equals(o.expressStatus))
						&& (underway || o.timeCreateOrder >= begin && o.timeCreateOrder <= end)
						&& (kw.isEmpty() || Stream.of(o.orderNo, o.fromName, o.fromPhone, o.fromAddress, o.fromAddressDetail, o.fromAddressExtra,
						o.toName, o.toPhone, o.toAddress, o.toAddressDetail, o.toAddressExtra).anyMatch(v -> v != null && v.contains(kw))))
				.sorted((x, y) -> Long.compare(y.timeCreateOrder, x.timeCreateOrder)).toList();
		List<Order> page = all.stream().skip(underway ? 0 : (long) (pageNo - 1) * size).limit(underway ? all.size() : size).map(o -> view(c, o)).toList();
		return underway ? map("expressOrderDTOList", page, "ongoingCount", all.size(), "total", all.size()) : map("list", page, "total", all.size());
	}

	private Order own(Customer c, JsonObject b) {
		String no = need(b, "orderNo", "订单号不能为空");
		return db.orders.stream().filter(o -> o.orderNo.equals(no) && o.customerId.equals(c.id)).findFirst()
				.orElseThrow(() -> new Fail(4012, "订单不存在"));
	}

	private Order thirdPlatform(Customer c, JsonObject b) {
		Order o = own(c, b);
		check(o.sourceOrderSpecial == 2, 4013, "该订单不是第三方平台订单");
		return o;
	}

	/** Fills the fields that depend on the moment and the viewer. */
	private Order view(Customer c, Order o) {
		o.timeRemaining = String.valueOf(WAIT_PAY.equals(o.expressStatus) && o.payDeadline > now ? (o.payDeadline - now) / 1000 : 0);
		o.cancelPlan = cancellable(o);
		o.blockWorker = o.expressWorkerId != null && c.blacklist.contains(o.expressWorkerId);
		return o;
	}

	/** Unpaid or not yet picked up; third-platform orders also while on the way. */
	private static boolean cancellable(Order o) {
		int step = FLOW.indexOf(o.expressStatus);
		return WAIT_PAY.equals(o.expressStatus) || step >= 0 && step < (o.sourceOrderSpecial == 2 ? 4 : 3);
	}

	/** The courier's position: on the straight line to the sender before the pickup, to the receiver after it. */
	private Object workerLocation(Order o) {
		int step = FLOW.indexOf(o.expressStatus);
		check(o.expressWorkerId != null && step >= 1, 4013, "暂无配送员位置");
		double f = Math.min(1, (now - o.stepAt) / (double) Math.max(1, stepMs));
		double[] from = point(o.fromLocation), to = point(o.toLocation), target = step <= 2 || to == null ? from : to;
		double[] at = switch (o.expressStatus) {
			case WAIT_PICK_UP -> lerp(point(o.courierFrom), from, f);
			case PICKING -> from;
			case DISTRIBUTION -> lerp(from, target, f);
			default -> target;
		};
		return map("location", lngLat(at), "distance", String.valueOf(Math.round(metres(at, target))));
	}

	/** Cancel fee (preview) or cancel: free before a courier takes the order, then 2 yuan is kept; the rest goes back to the wallet. */
	private Object cancel(Customer c, Order o, boolean doIt) {
		check(cancellable(o), 4013, FLOW.indexOf(o.expressStatus) == 3 ? "订单配送中，无法取消" : "订单已结束，无法取消");
		long deduct = o.timeTake != null ? Math.min(200, o.paid) : 0, refund = o.paid - deduct;
		if (doIt) {
			o.timeCancel = now;
			o.payDeadline = 0;
			o.expressStatus = CANCELED;
			if (o.paid > 0) {
				ledger(c, o.paid, 4, o.orderNo, "订单取消，退回支付金额", null, null);
				if (deduct > 0) ledger(c, -deduct, 6, o.orderNo, "配送员已接单，扣除取消费", null, null);
				o.refundAmount = refund;
				o.cancelCustomerDeductionsAmount = deduct;
				o.timeRefund = now;
				o.expressStatus = REFUNDED;
			}
		}
		return map("orderNo", o.orderNo, "cancelCustomerDeductionsAmount", str(deduct), "refundAmount", str(refund));
	}

	private void markPaid(Order o, long amount) {
		o.paid += amount;
		o.timePay = now;
		o.payDeadline = 0;
		o.stepAt = now;
		o.expressStatus = WAIT_TAKE;
	}

	/** Moves a paid order one step along WAIT_TAKE → … → COMPLETED (WAIT_TAKE waits while every courier is blacklisted). */
	void step(Order o, long now) {
		this.now = now;
		int step = FLOW.indexOf(o.expressStatus);
		if (step < 0 || step > 3) return;
		if (step == 0) {
			List<Worker> free = WORKERS.stream().filter(w -> !customer(o.customerId).blacklist.contains(w.workerId())).toList();
			if (free.isEmpty()) return;
			Worker w = free.get(rnd.nextInt(free.size()));
			o.expressWorkerId = w.workerId();
			o.expressWorkerName = w.name();
			o.expressWorkerPhone = w.phone();
			o.timeTake = now;
			double a = rnd.nextDouble() * 2 * Math.PI, from[] = point(o.fromLocation);
			o.courierFrom = lngLat(new double[]{from[0] + 0.015 * Math.cos(a), from[1] + 0.012 * Math.sin(a)});
		} else if (step == 1) {
			o.timePickUp = now;
		} else if (step == 2 && point(o.toLocation) == null) {
			Place p = PLACES.get(rnd.nextInt(PLACES.size()));
			o.toAddress = p.address();
			o.toAddressDetail = p.name();
			o.toAddressExtra = o.orderCreationType == 3 ? "（共" + o.orderNum + "单，配送员补录）" : "（配送员补录）";
			o.toLocation = p.location();
		} else if (step == 3) {
			o.timeComplete = now;
			o.goodsImg = baseUrl + "/img/delivered-" + o.orderNo + ".png";
		}
		o.expressStatus = FLOW.get(step + 1);
		o.stepAt = now;
	}

	/** Expires unpaid orders, moves the couriers on and sends third-platform orders automatically; true when anything changed. */
	boolean tick(long now) {
		this.now = now;
		boolean changed = false;
		for (Order o : db.orders) {
			String before = o.expressStatus;
			Customer c = customer(o.customerId);
			if (WAIT_PAY.equals(o.expressStatus) && o.payDeadline > 0 && now >= o.payDeadline) {
				o.expressStatus = CANCELED;
				o.timeCancel = now;
				o.payDeadline = 0;
			} else if (FLOW.contains(o.expressStatus) && now - o.stepAt >= stepMs) {
				step(o, now);
			} else if (WAIT_PAY.equals(o.expressStatus) && o.sourceOrderSpecial == 2 && c.starAppAutoOrder == 1
					&& now - o.timeCreateOrder >= c.starAutoOrderTime * 1000L && c.balance >= o.payTotalFee) {
				payFromWallet(c, o.payTotalFee, 3, o.orderNo, "第三方平台订单自动发单");
				markPaid(o, o.payTotalFee);
			}
			changed |= !before.equals(o.expressStatus);
		}
		return changed;
	}

	// ---- pay and wallet ----

	private Object prePaid(Customer c, JsonObject b) {
		Order o = own(c, b);
		String kind = s(b, "payType").isEmpty() ? "ORDER" : s(b, "payType"), channel = s(b, "channelTypeEnum");
		long amount = payable(o, kind, fen(s(b, "tradeAmount")));
		check(Set.of("WALLET", "WECHAT_H5").contains(channel), 4001, "不支持的支付方式");
		if (channel.equals("WALLET")) payFromWallet(c, amount, kind.equals("TIP") ? 9 : 3, o.orderNo, kind.equals("TIP") ? "订单小费" : "订单支付");
		Payment p = payment(c, kind, o.orderNo, amount);
		// With WECHAT_H5 the payment stays pending and the payUrl points at this backend's own
		// /h5/pay page, so no WeChat checkout opens; the order is paid only once confirm runs for
		// this payNo.
		if (channel.equals("WECHAT_H5")) return map("orderNo", o.orderNo, "payNo", p.payNo, "paid", false, "payUrl", baseUrl + "/h5/pay?payNo=" + p.payNo);
		p.done = true;
		apply(p);
		return map("orderNo", o.orderNo, "payNo", p.payNo, "paid", true);
	}

	/** The amount an order payment or tip takes now; fails when the order cannot take it. */
	private long payable(Order o, String kind, long tip) {
		int step = FLOW.indexOf(o.expressStatus);
		if (kind.equals("ORDER")) {
			check(WAIT_PAY.equals(o.expressStatus) && o.payDeadline > now, 4013, "订单已支付或已失效");
			return o.payTotalFee;
		}
		check(kind.equals("TIP"), 4001, "支付类型不正确");
		check(tip > 0, 4015, "请输入小费金额");
		check(step >= 0 && step < 4, 4013, "订单已结束，无法加小费");
		return tip;
	}

	private Payment payment(Customer c, String kind, String orderNo, long amount) {
		Payment p = new Payment();
		p.payNo = (kind.equals("RECHARGE") ? "R" : "P") + ++db.seq;
		p.customerId = c.id;
		p.kind = kind;
		p.orderNo = orderNo == null ? p.payNo : orderNo;
		p.amount = amount;
		db.payments.add(p);
		return p;
	}

	Payment payment(String payNo) {
		return db.payments.stream().filter(p -> p.payNo.equals(payNo)).findFirst().orElse(null);
	}

	/** Applies a payment on WeChat's paid notice (played by tests alone); answers an error text when the order can no longer take it. */
	String confirm(Payment p, long now) {
		this.now = now;
		if (p.done) return null;
		try {
			if (!p.kind.equals("RECHARGE")) payable(order(p.orderNo), p.kind, p.amount);
		} catch (Fail f) {
			return f.getMessage();
		}
		p.done = true;
		apply(p);
		return null;
	}

	private void apply(Payment p) {
		Order o = order(p.orderNo);
		if (p.kind.equals("RECHARGE")) {
			Customer c = customer(p.customerId);
			c.totalRecharge += p.amount + p.gift;
			ledger(c, p.amount + p.gift, 2, p.payNo, "微信充值", p.amount, p.gift);
		} else if (p.kind.equals("ORDER")) {
			markPaid(o, p.amount);
		} else {
			o.tipFee += p.amount;
			o.payTotalFee += p.amount;
			o.totalPrePayFee += p.amount;
			o.paid += p.amount;
		}
	}

	private Object payCallback(Customer c, String payNo, boolean recharge) {
		Payment p = payment(payNo);
		check(p != null && p.customerId.equals(c.id) && recharge == p.kind.equals("RECHARGE"), 4014, "支付记录不存在");
		check(p.done, 4014, "支付未完成");
		return "";
	}

	private void payFromWallet(Customer c, long amount, int type, String orderNo, String remark) {
		check(c.balance >= amount, 2403, "余额不足");
		ledger(c, -amount, type, orderNo, remark, null, null);
	}

	/** Books a signed amount on the wallet. */
	private void ledger(Customer c, long amount, int type, String businessNo, String remark, Long recharge, Long reward) {
		c.balance += amount;
		c.totalUsed += Math.max(0, -amount);
		Ledger l = new Ledger();
		l.id = "L" + ++db.seq;
		l.businessNo = businessNo;
		l.businessType = type;
		l.businessTypeName = TYPE_NAMES.get(type);
		l.remark = remark;
		l.happenAmount = Math.abs(amount);
		l.happenTime = now;
		l.rechargeAmount = recharge;
		l.rewardAmount = reward;
		c.ledger.add(l);
	}

	/** A page of the ledger, newest first; type 2 also lists gifts (5), type 3 also tips (9). */
	private Object ledgerPage(Customer c, JsonObject b) {
		int type = i(b, "businessType", -1), pageNo = Math.max(1, i(b, "pageNo", 1)), size = i(b, "pageSize", 10);
		List<Ledger> all = new ArrayList<>(c.ledger.stream().filter(l -> type == -1 || l.businessType == type
				|| l.businessType == (type == 2 ? 5 : type == 3 ? 9 : type)).toList());
		Collections.reverse(all);
		return map("balanceAmount", str(c.balance), "record", map("list", all.stream().skip((long) (pageNo - 1) * size).limit(size).toList(),
				"pageNo", pageNo, "pageSize", size, "total", all.size()));
	}

	// ---- helpers ----

	Customer customer(String id) {
		return db.customers.stream().filter(c -> c.id.equals(id)).findFirst().orElse(null);
	}

	private Customer byPhone(String phone) {
		return db.customers.stream().filter(c -> c.phone.equals(phone)).findFirst().orElse(null);
	}

	private Order order(String orderNo) {
		return db.orders.stream().filter(o -> o.orderNo.equals(orderNo)).findFirst().orElse(null);
	}

	private static String hash(Customer c, String password) {
		try {
			return HexFormat.of().formatHex(MessageDigest.getInstance("SHA-256").digest((c.id + ":" + password).getBytes(StandardCharsets.UTF_8)));
		} catch (NoSuchAlgorithmException e) {
			throw new IllegalStateException(e);
		}
	}

	static Map<String, Object> map(Object... kv) {
		Map<String, Object> m = new LinkedHashMap<>();
		for (int k = 0; k < kv.length; k += 2) m.put((String) kv[k], kv[k + 1]);
		return m;
	}

	private static void check(boolean ok, int code, String msg) {
		if (!ok) throw new Fail(code, msg);
	}

	static String s(JsonObject b, String k) {
		JsonElement e = b.get(k);
		return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString().trim() : e.toString();
	}

	private static String need(JsonObject b, String k, String msg) {
		check(!s(b, k).isEmpty(), 4001, msg);
		return s(b, k);
	}

	private static String phone(JsonObject b) {
		check(need(b, "phone", "请输入手机号").matches("1\\d{10}"), 4007, "手机号格式不正确");
		return s(b, "phone");
	}

	private static double num(JsonObject b, String k, double def) {
		try {
			return s(b, k).isEmpty() ? def : Double.parseDouble(s(b, k));
		} catch (NumberFormatException e) {
			throw new Fail(4001, "参数格式不正确：" + k);
		}
	}

	private static int i(JsonObject b, String k, int def) {
		return (int) num(b, k, def);
	}

	private static long fen(String v) {
		try {
			return v.isEmpty() ? 0 : new BigDecimal(v).longValue();
		} catch (NumberFormatException e) {
			throw new Fail(4015, "金额格式不正确");
		}
	}

	private static String str(long fen) {
		return String.valueOf(fen);
	}
}
