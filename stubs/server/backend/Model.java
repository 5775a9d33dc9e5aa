// Backend stand-in of the courier service's server, written for this project (never part of the app).
package backend;

import java.util.*;

/** The server's records (saved as JSON; field names are the app's JSON names) and its fixed tables. */
final class Model {
	static final String WAIT_PAY = "WAIT_PAY", WAIT_TAKE = "WAIT_TAKE", WAIT_PICK_UP = "WAIT_PICK_UP", PICKING = "PICKING",
			DISTRIBUTION = "DISTRIBUTION", COMPLETED = "COMPLETED", CANCELED = "CANCELED", REFUNDED = "REFUNDED";
	/** Statuses of a paid order the courier simulation moves on, in order. */
	static final List<String> FLOW = List.of(WAIT_TAKE, WAIT_PICK_UP, PICKING, DISTRIBUTION, COMPLETED);

	/** Everything that survives a restart. */
	static final class Db {
		long seq = 1000;
		List<Customer> customers = new ArrayList<>();
		List<Order> orders = new ArrayList<>();
		List<Payment> payments = new ArrayList<>();
		Release release = new Release();
	}

	/** The app version offered; an empty version is the caller's own, so no update. */
	static final class Release {
		String version = "", summary = "新版本 1.0.2", description = "1. 下单页面更流畅\n2. 修复已知问题", downloadUrl = "/download/app.apk";
		boolean forceUpdate;
	}

	static final class Customer {
		String id, phone, pwHash, nickName, avatarUrl = "", referralCode = "", serviceNo = "";
		String goodsInfoDef = "食品", goodsWeightDef = "1";
		int gender, starAppAutoOrder = 2, starAutoOrderTime, distributionProveFlag;
		long balance, totalRecharge, totalUsed;
		List<String> services = new ArrayList<>(), blacklist = new ArrayList<>();
		List<Address> addresses = new ArrayList<>();
		List<Ledger> ledger = new ArrayList<>();
	}

	static final class Address {
		String id, address, addressDetail, addressExtra, location, name, phone, extension;
		int addressType, defaultFlag;
	}

	/** One wallet ledger line; happenAmount is positive, the type tells the direction. */
	static final class Ledger {
		String id, businessNo, businessTypeName, remark;
		int businessType;
		long happenAmount, happenTime;
		Long rechargeAmount, rewardAmount;
	}

	/** A payment: kind ORDER, TIP or RECHARGE; done (and applied) once paid from the wallet or on WeChat's paid notice. */
	static final class Payment {
		String payNo, customerId, kind, orderNo;
		long amount, gift;
		boolean done;
	}

	/** A price quote (fen); an order carries its quote. */
	static class Quote {
		int orderCreationType, orderOneToMany;
		String planRouteMileageNum, planRouteMinuteNum, goodsInfo, goodsWeight, specialDeliveryDesc;
		long distanceFee, weightFee, tipFee, specialDeliveryAmount, prePayFee, payTotalFee, totalPrePayFee;
		List<Overflow> expressOrderOverflowList = new ArrayList<>();
	}

	record Overflow(String planName, long customerAmount) {
	}

	static final class Order extends Quote {
		String orderNo, expressStatus, sourceOrderPlatform, sourceOrderSeq, appointmentTime;
		int sourceOrderSpecial, appointmentType, orderNum;
		String fromAddress, fromAddressDetail, fromAddressExtra, fromName, fromPhone, fromLocation;
		String toAddress, toAddressDetail, toAddressExtra, toName, toPhone, toLocation;
		String customerNote, photoOrderImg, goodsImg, timeRemaining;
		boolean cancelPlan, blockWorker;
		Long refundAmount, cancelCustomerDeductionsAmount;
		Long timeCreateOrder, timePay, timeTake, timePickUp, timeComplete, timeCancel, timeRefund;
		String expressWorkerId, expressWorkerName, expressWorkerPhone;
		/** Server side: owner, courier start point, pay deadline (0 = none), last step time, amount paid. */
		String customerId, courierFrom;
		long payDeadline, stepAt, paid;
	}

	record Provider(String serviceNo, String name, String code, List<String> managers) {
	}

	record Worker(String workerId, String name, String phone) {
	}

	record Place(String name, String address, String location) {
	}

	static final List<Provider> PROVIDERS = List.of(
			new Provider("S1001", "天河同城急送服务中心", "GZTH01", List.of("13926001001", "13926001002")),
			new Provider("S1002", "越秀跑腿服务站", "GZYX02", List.of("13926002001")),
			new Provider("S1003", "海珠同城配送站", "GZHZ03", List.of("13926003001", "13926003002")),
			new Provider("S1004", "番禺闪送服务站", "GZPY04", List.of("13926004001")),
			new Provider("S1005", "白云快跑配送中心", "GZBY05", List.of("13926005001")));

	static final List<Worker> WORKERS = List.of(
			new Worker("W2001", "李师傅", "13800002001"), new Worker("W2002", "王师傅", "13800002002"),
			new Worker("W2003", "张师傅", "13800002003"), new Worker("W2004", "陈师傅", "13800002004"));

	static final List<String> GOODS = List.of("食品", "文件", "鲜花", "蛋糕", "数码", "服饰", "药品", "其他");

	/** Recharge options: amount and gift in fen. */
	static final long[][] RECHARGE_RULES = {{5000, 0}, {10000, 500}, {20000, 1500}, {50000, 5000}};

	static final List<Place> PLACES = List.of(
			new Place("天河城", "天河路208号", "113.322596,23.132566"), new Place("正佳广场", "天河路228号", "113.327138,23.131814"),
			new Place("太古汇", "天河路383号", "113.331924,23.134063"), new Place("中信广场", "天河北路233号", "113.32352,23.14481"),
			new Place("高德置地广场", "珠江东路13号", "113.33012,23.12201"), new Place("东湖新村", "东湖路", "113.30202,23.12453"));

	static Provider provider(String serviceNo) {
		return PROVIDERS.stream().filter(p -> p.serviceNo().equals(serviceNo)).findFirst().orElse(null);
	}

	static Worker worker(String workerId) {
		return WORKERS.stream().filter(w -> w.workerId().equals(workerId)).findFirst().orElse(null);
	}

	/** "lng,lat" as {lng, lat}, or null. */
	static double[] point(String lngLat) {
		String[] p = lngLat == null ? new String[0] : lngLat.split(",");
		try {
			return p.length < 2 ? null : new double[]{Double.parseDouble(p[0].trim()), Double.parseDouble(p[1].trim())};
		} catch (NumberFormatException e) {
			return null;
		}
	}

	static String lngLat(double[] p) {
		return String.format(Locale.ROOT, "%.6f,%.6f", p[0], p[1]);
	}

	/** Great-circle distance in metres. */
	static double metres(double[] a, double[] b) {
		double la1 = Math.toRadians(a[1]), la2 = Math.toRadians(b[1]);
		double h = Math.pow(Math.sin((la2 - la1) / 2), 2)
				+ Math.cos(la1) * Math.cos(la2) * Math.pow(Math.sin(Math.toRadians(b[0] - a[0]) / 2), 2);
		return 2 * 6371000 * Math.asin(Math.sqrt(h));
	}

	static double[] lerp(double[] a, double[] b, double f) {
		return new double[]{a[0] + (b[0] - a[0]) * f, a[1] + (b[1] - a[1]) * f};
	}
}
