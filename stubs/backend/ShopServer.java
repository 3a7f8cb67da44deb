package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.zip.GZIPInputStream;

import javax.imageio.ImageIO;

/**
 * 替身（stand-in）：商城的整个后端。真正的接口服务器在这里拿不到，这个类在本机 127.0.0.1 上代替它，
 * 回答 App 自己的客户端（Venus 的 *Service、api2 的 ApiService）在各个业务里调用的接口。
 * 数据来自同目录的 shop.json（店铺、分类、商品、横幅、优惠券、秒杀、套餐和一起凑的组合、消息、售后和投诉类型、一个采购商账号及其返利金和购物金记录）；
 * App 提交的登录、注册、购物车、地址、订单、收藏、关注店铺、已读消息、降价和到货通知、发票信息、售后、拒收、投诉、
 * 新品登记、采购权限申请和领券记在内存里，之后的读取能看到变化。
 * Venus 请求带 clientInfo 头：按客户端的做法验签（参数名排序后 "k=v&...&key=密钥" 的 MD5，密钥在这里为空，
 * 时间戳相差过大也拒绝），回答信封 rtn_code/rtn_msg/data；其余请求回答 ResultData 信封 statusCode/message/data。
 * 旧版模块（com.zaltavan.fangkuaiyi）的订单搜索和订单详情在 /json/ 下：表单的 sessionId 即登录凭证，回答 ResultJO 信封 statuscode（"1" 成功）/message/data。
 * 没登录时用户中心只给工具格。找回密码（图形验证码、短信验证码由服务器记下，不发短信）、切换企业（shop.json 采购商的 enterprises）、日志上传记下收到的日志；
 * 用户中心带各状态的订单数和售后申请数、会员等级（按下单金额）、1药贷、银行和药店易（shop.json 的 vip、loan、shBank、simpleTool）。
 * 自营店收货后的退换货申请和寄回的物流、购物金充值单（只有测试的 setPaid 使它到账）、药福利门店草稿、银行卡快捷支付绑的卡记在内存里。
 * 新采购商的企业基本信息、销售设置、经营范围和银行信息记为企业资料的草稿；收货地址各账号各有；首营店铺（firstCamp）在第一次下单前给出资质。
 * 直播（shop.json 的 live：直播间、直播中/回放/预告的直播、商品、券、口令红包、推荐视频）：开播提醒、进直播间的人次和抽奖记在内存里。
 * 满赠（shop.json 的 fullGifts）显示在商品详情，下单够数时订单带上赠品；商品详情的套餐栏列出含它的组合。
 * 到货通知页给出缺货的商品和同分类的其他商品。
 * 剪贴板里的分享口令按 shop.json 的 shareCodes 给出业务员分享的商品；购物车行的换购（exchangeBuys）选定的商品记在内存里；
 * 热销榜和搜索结果的热销卡片按订单算；申请渠道和采购权限的申请记在一起。
 * 首页横幅各带 App 处理的跳转类型（商品、商品列表、店铺、链接）。
 * 搜索按价格或销量（订单的订购件数）排序、按厂家和有货筛选，输入时联想；另有店铺列表、常购和关注的店铺、新品上架、领券中心、配送站列表和集中采购（shop.json 的 centralPurchase）。
 * 版本检查按 shop.json 的 upgrade 回答，并给出可下载的安装包；首页另有为你推荐、热销、热销榜和最近采购楼层（按订单算），热销榜页；
 * 统计上报和神策事件记在内存里；shop.json 的 h5Pages 是横幅链到的网页。
 * 图片：/img/ 下的任何路径都回答同一张占位 PNG；图片上传服务器（/uploadfile）记下收到的图片，回答 /img/ 下的地址。
 * 确认订单按店铺算运费（店铺的 freightRules）、用领过的店铺券和自营店（8353）的优惠券码（shop.json 的 couponCodes），订单记下各店的支付方式；
 * 订单行的 productPrice 是这一行买下的单价（秒杀价等）；我的优惠券按状态列出：领了没用的、下单用掉的、过了结束日期的。
 * 银联的支付页（/CTITS/）显示订单和金额，不收款。
 * 订单按现货（商品的 onHand）下，超出现货的店列为缺货单待再次提交；待付款的订单下单后 24 小时内可付（订单列表带剩下的秒数）；取消的订单记下何时、为何取消；订单列表带证照到期提醒。
 * 发货（ship）和确认收货记下订单的物流轨迹，物流页面读它们；再次购买把订单里的商品加回购物车。
 * 线下转账给出卖家（shop.json 店铺的 bank）的收款账户，银联在线支付给出按订单金额算的下单参数。
 * 支付只是替身：订单一直未付款，只有测试自己调用 setPaid 才会变成已付款；发货也只在测试调用 ship 时发生。
 */
public class ShopServer {

    /** 客户端没有能解开 ckey 的私钥，签名密钥因此为空 */
    private static final String SIGN_KEY = "";
    private static final String NOT_LOGGED_IN = "000000000002";
    private static final String SIGNATURE_ERROR = "000000000003";
    private static final String TIMESTAMP_ERROR = "000000000004";

    interface Route {
        Object answer(Call call) throws Exception;
    }

    /** 接口返回的业务错误 */
    static class Fail extends RuntimeException {
        final String code;
        /** 出错时也带的 data（有的页面出错时读 data.message），多数为 null */
        JsonElement data;

        Fail(String code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** 一次请求：路径、参数（query、表单和 json 请求体的第一层合在一起）和请求头 */
    static class Call {
        String path;
        Map<String, String> params = new HashMap<>();
        JsonObject json;
        boolean venus;
        String token;

        String p(String name) {
            String v = params.get(name);
            return v == null ? "" : v;
        }

        int num(String name, int def) {
            try {
                return Integer.parseInt(p(name).trim());
            } catch (NumberFormatException e) {
                return def;
            }
        }

        JsonElement jsonParam(String name) {
            return p(name).isEmpty() ? new JsonObject() : JsonParser.parseString(p(name));
        }
    }

    private final HttpServer http;
    private final JsonObject data;
    private final Map<String, Route> routes = new HashMap<>();
    private final byte[] png;
    /** 升级安装包（shop.json 的 upgrade.apkSize 个字节） */
    private final byte[] apk;

    // App 提交后留在内存里的数据
    /** 登录凭证 → 账号 */
    private final Map<String, JsonObject> sessions = new HashMap<>();
    private final List<JsonObject> cart = new ArrayList<>();
    /** 各账号的收货地址（userId → 地址）；shop.json 的 addresses 是其中采购商的 */
    private final Map<String, List<JsonObject>> addressBooks = new HashMap<>();
    private final List<JsonObject> orders = new ArrayList<>();
    private final Set<String> favourites = new LinkedHashSet<>();
    private final Set<String> receivedCoupons = new LinkedHashSet<>();
    /** 下单用掉的券（用掉时离开 receivedCoupons） */
    private final Set<String> usedCoupons = new LinkedHashSet<>();
    private final Set<String> paidOrders = new LinkedHashSet<>();
    /** 看过的商品，按登录账号当时所在的企业（enterpriseId），最近看的在后 */
    private final Map<String, Set<String>> viewed = new HashMap<>();
    private final List<JsonObject> workOrders = new ArrayList<>();
    /** 拒收单和补货单（OrderBean 的字段名），新的在前 */
    private final List<JsonObject> exceptionOrders = new ArrayList<>();
    /** 订单号 → 投诉 */
    private final Map<String, JsonObject> complaints = new HashMap<>();
    /** 已读消息的 id */
    private final Set<String> readMessages = new LinkedHashSet<>();
    /** 关注（收藏）的店铺 id */
    private final Set<String> followedShops = new LinkedHashSet<>();
    private int nextId = 5001;

    private ShopServer(File dataFile) throws IOException {
        try (Reader in = Files.newBufferedReader(dataFile.toPath(), StandardCharsets.UTF_8)) {
            data = JsonParser.parseReader(in).getAsJsonObject();
        }
        // 秒杀在服务器启动后 endsAfterDays 天结束
        JsonObject sale = data.getAsJsonObject("secKill");
        sale.addProperty("end", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(
                new Date(System.currentTimeMillis() + sale.get("endsAfterDays").getAsLong() * 24 * 3600 * 1000)));
        List<JsonObject> addresses = addresses(data.getAsJsonObject("account"));
        for (JsonElement a : data.getAsJsonArray("addresses")) {
            JsonObject address = a.getAsJsonObject().deepCopy();
            address.addProperty("id", nextId++);
            address.addProperty("defaultAddress", addresses.isEmpty() ? 1 : 0);
            addresses.add(address);
        }
        BufferedImage image = new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 8; x++) {
            for (int y = 0; y < 8; y++) {
                image.setRGB(x, y, 0x4CAF50);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        png = out.toByteArray();
        apk = new byte[data.getAsJsonObject("upgrade").get("apkSize").getAsInt()];
        for (int i = 0; i < apk.length; i++) {
            apk[i] = (byte) (i % 251);
        }
        routes();
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.createContext("/", this::serve);
        // 图片上传服务器（ImageUploader）：回答 UploadPicBean 本身，不套信封
        http.createContext("/uploadfile", this::uploadFile);
        // 银联的支付页：ChinaPayActivity 把 payData 的表单投到支付网关，App 的服务器设置把网关的主机也指到本机
        http.createContext("/CTITS/", this::chinaPayPage);
        // 日志上传（nest 的 uploadfilelog）
        http.createContext("/uploadfilelog", this::uploadLog);
        http.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "shop-server");
            t.setDaemon(true);
            return t;
        }));
        http.start();
    }

    /** 读 dataFile（shop.json）并在本机的空闲端口上开始服务 */
    public static ShopServer start(File dataFile) throws IOException {
        return new ShopServer(dataFile);
    }

    /** ip:port，即 App 的服务器设置（ApiConfig.setServerIp）要填的值 */
    public String address() {
        return "127.0.0.1:" + http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    /** 支付替身：只有测试自己的调用能把订单置为已付款 */
    public synchronized void setPaid(String orderId) {
        paidOrders.add(orderId);
        for (JsonObject order : orders) {
            if (order.get("orderId").getAsString().equals(orderId) && "1".equals(order.get("orderStatus").getAsString())) {
                order.addProperty("orderStatus", "2");
                order.addProperty("orderStatusName", "待发货");
            }
        }
        JsonObject charge = charges.get(orderId);
        if (charge != null && charge.get("chargeStatus").getAsInt() == 0) {
            // 充值到账：到账金额记为账号的一条购物金收入（新的在前）
            charge.addProperty("chargeStatus", 1);
            JsonObject account = chargeOwners.get(orderId);
            JsonArray gold = new JsonArray();
            gold.add(obj("amount", charge.get("actualChargeAmount").getAsBigDecimal(), "time",
                    new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()), "type", "充值"));
            gold.addAll(account.has("shoppingGold") ? account.getAsJsonArray("shoppingGold") : new JsonArray());
            account.add("shoppingGold", gold);
        }
    }

    /** 卖家发货（卖家一方不在 App 里，只有测试自己调用）：已付款的订单变为待收货 */
    public synchronized void ship(String orderId) {
        JsonObject order = findOrder(orderId);
        if ("2".equals(s(order, "orderStatus"))) {
            order.addProperty("orderStatus", "3");
            order.addProperty("orderStatusName", "待收货");
            // 发了货的订单可以投诉商家（OrderBean.complaintFlag：0 可投诉，1 已投诉）
            order.addProperty("complaintFlag", "0");
            // 发出的商品带批次（shop.json 商品的 batch、validUntil；OrderProductBeanBean.batchList）
            for (JsonElement e : order.getAsJsonArray("productList")) {
                JsonObject line = e.getAsJsonObject();
                JsonObject p = product(s(line, "spuCode"));
                JsonArray batches = new JsonArray();
                batches.add(obj("batchId", s(p, "batch"), "validUntil", s(p, "validUntil"), "buyNumber", s(line, "quantity")));
                line.add("batchList", batches);
            }
            // 自营店的订单收货后可退换（OrderBean.selfCanReturn），还没申请过（selfReturnApplyStatus 0）
            order.addProperty("selfCanReturn", ziYing(s(order, "supplyId")) ? 1 : 0);
            order.addProperty("selfReturnApplyStatus", 0);
            track(orderId, "卖家已发货，" + s(data.getAsJsonObject("carrier"), "name") + "已揽收，运单号 " + expressNo(orderId));
        }
    }

    // ---------------------------------------------------------------- 接口表

    private void routes() {
        // Venus 的密钥；ckey 只有持私钥的客户端能解开
        routes.put("/api/mobile/getkey", c -> obj("ckey", "", "stime", System.currentTimeMillis()));

        // 启动和四个标签页
        routes.put("/mobile/home/newTemplate", this::homeTemplates);
        routes.put("/api/usermanage/enterpriseInfo/getAuditStatus", c -> auditStatus(c));
        routes.put("/api/enterpriseInfo/getAuditStatus", c -> auditStatus(c));
        routes.put("/api/ycapp/message/unread/count", this::unreadMessageCount);
        routes.put("/promotion/redpacket/show", this::showRedPacket);
        routes.put("/meeting/list", c -> new JsonArray());
        // 页面统计：收下，回答空串；楼层和点击的统计（StatisticsReporter 发到 "/"）记下
        routes.put("/api/mobile/statpage", c -> "");
        routes.put("/", this::statistics);
        // 神策 SDK 的事件 POST 到 /sa（TrackingJobTest）
        routes.put("/sa", this::trackEvents);
        // 首页的热销榜页（HotSaleListActivity，HomeFloorsJobTest）：一级分类，本周和区域热销榜
        routes.put("/mobile/getCategory", c -> hotSaleCategories());
        routes.put("/mobile/weekHotRank", c -> hotRankList(c, true));
        routes.put("/mobile/areaHotRank", c -> hotRankList(c, false));
        routes.put("/api/ycapp/userCenter", this::userCenter);
        routes.put("/api/usermanage/enterpriseInfo/getEnterpriseInfo", c -> obj("isCheck", s(user(c), "auditStatus")));
        routes.put("/ycapp/mobile/saveDevice", c -> "success");
        // 版本检查（shop.json 的 upgrade：比 App 的 version_code 新时 updateVersion 为 Y），安装包在 /download/ 下
        routes.put("/api/ycapp/mobile/getUpgrade", this::upgrade);

        // 登录
        routes.put("/api/ypassport/getPicCode", c -> picCode());
        routes.put("/api/ypassport/login", this::login);
        routes.put("/api/ypassport/getGlToken", c -> newToken(user(c)));

        // 找回密码：企业名联想、验证手机号（发短信验证码）、校验短信、设新密码；企业的业务员
        routes.put("/ycapp/enterprise/suggestEnterprise", this::suggestEnterprises);
        routes.put("/ycapp/passport/retrievePasswordStepOne", this::retrievePasswordStepOne);
        routes.put("/api/ypassport/bd/checksmscode", this::checkResetSms);
        routes.put("/ycapp/passport/retrievePasswordStepThree", this::retrievePasswordStepThree);
        routes.put("/ycapp/enterprise/getSalesperson", this::salesperson);
        // 用户中心的切换企业
        routes.put("/api/ypassport/change_user", this::changeUser);

        // 注册和企业信息（RegisterJobTest）
        routes.put("/api/ypassport/sendSms", this::sendRegisterSms);
        routes.put("/api/ypassport/regist", this::register);
        routes.put("/api/enterpriseInfo/getAllRollTypeNew", forBuyer("rollTypes"));
        routes.put("/api/enterpriseInfo/getDrugScope", forBuyer("drugScopes"));

        // 搜索、商品详情、收藏
        routes.put("/api/home/search/searchProductList", this::search);
        routes.put("/api/home/recommend/mix", this::oftenBuy);
        for (String tab : new String[] {"frequentlyBuy", "frequentlyView", "cityHotSale"}) { // 常购清单的一页，一个 tab
            routes.put("/api/home/recommend/" + tab, c -> ((JsonObject) oftenBuy(c)).get(tab));
        }
        // 热销榜（HotListActivity）和搜索结果里的热销卡片；申请渠道（记在采购权限的申请里）
        routes.put("/api/home/recommend/loadCityHotSale", this::cityHotSale);
        routes.put("/druggmp/index/seacrhHotSalePro", this::searchHotSale);
        routes.put("/api/usermanage/channel/applyChannel", this::applyChannel);
        routes.put("/api/api/search/searchSellerNames", c -> searchFilter(c, true));
        routes.put("/api/api/search/searchFactoryNames", c -> searchFilter(c, false));
        routes.put("/api/api/search/suggest", this::suggest);
        routes.put("/product/detail", c -> withSecKill(c, withPackages(productDetail(c))));
        routes.put("/api/ycapp/product/collect/status", c -> {
            user(c);
            return obj("success", favourites.contains(c.p("spuCode")));
        });
        routes.put("/api/product/getProductDetail", c -> withSecKill(c, withPackages(productDetail(c))));
        routes.put("/api/coupon/getProductCoupons", c -> shopCoupons(c, null));
        routes.put("/api/product/listKeepProduct", this::keepList);
        routes.put("/ycapp/product/collectAddCancel", this::toggleFavourite);
        routes.put("/ycapp/product/collect/list/new", this::favouriteList);

        // 购物车
        routes.put("/api/api/cart/list", c -> cartVO(c));
        routes.put("/api/api/cart/addUnified", this::addToCart);
        routes.put("/api/api/cart/updateNum", this::updateCartNum);
        routes.put("/api/api/cart/updateCheckStatus", this::checkCartLines);
        routes.put("/api/api/cart/delete", this::deleteCartLines);
        routes.put("/api/api/cart/productsCount", this::cartCount);
        routes.put("/api/api/cart/submitCheck", this::submitCheck);

        routes.put("/api/cart/listCart", this::cartPage);
        routes.put("/api/cart/updateSelection", this::selectCartLines);
        routes.put("/api/cart/deleteCart", this::deleteCart);
        routes.put("/api/cart/updateNumber", this::setCartNumber);
        routes.put("/api/cart/refreshPrice", this::refreshCartPrice);
        routes.put("/api/cart/addShopCart", this::addShopCart);
        // 换购（shop.json 的 exchangeBuys）：购物车行的换购规则和可换的商品，选定、删掉换购的商品
        routes.put("/api/cart/loadPromotionChangeProduct", this::exchangeBuyRules);
        routes.put("/api/cart/updatePromotionChangeProduct", this::chooseExchangeBuy);
        routes.put("/api/cart/deletePromotionChange", this::deleteExchangeBuy);

        // 确认订单、提交、订单列表和详情、取消
        routes.put("/api/receiveAddress/listAddress", this::orderAddresses);
        routes.put("/api/order/checkEnterpriseQualification", c -> obj("flag", "1".equals(s(user(c), "auditStatus"))));
        routes.put("/api/enterpriseInfo/checkCampQualification", this::campQualification);
        routes.put("/api/orderPay/payTypeArea", c -> {
            user(c);
            return obj("offPay", 1);
        });
        routes.put("/api/cart/checkOrderMoney", this::orderMoney);
        routes.put("/api/cart/checkOrder", this::checkOrder);
        routes.put("/api/cart/submitOrdinaryOrder", this::submitOrder);
        routes.put("/api/cart/recheckCouponList2", this::checkOrderCoupons);
        routes.put("/api/order/list", this::orderList);
        routes.put("/api/order/detail", c -> {
            user(c);
            JsonObject params = c.jsonParam("jsonParams").getAsJsonObject();
            JsonObject exception = exceptionOrder(s(params, "orderStatus"), s(params, "orderId"));
            return exception != null ? exception : findOrder(params.get("orderId").getAsString());
        });
        routes.put("/api/order/buyerCancelNotPayedOrder", this::cancelOrder);
        routes.put("/api/order/cancelOrderInfo", this::cancelInfo);
        // 物流（卖家发货即 ship 之后）：自营和三方物流的轨迹、承运商，商家配送的配送信息
        routes.put("/api/order/queryLogistics", c -> logisticsSteps(c));
        routes.put("/api/order/queryLogisticsTitle", this::carrier);
        routes.put("/api/order/deliveryInfo", this::deliveryInfo);
        // 旧版模块的订单搜索（订单列表的搜索按钮打开）：下过单的供应商、按供应商查订单（按页）、确认收货
        routes.put("/json/order/listOrderProductProvider", this::orderProviders);
        routes.put("/json/order/searchOrderList", this::searchOrders);
        routes.put("/json/order/searchOrderDetails", this::oldOrderDetail);
        routes.put("/json/order/confirmDelivery", this::confirmDelivery);

        // 收货地址（Venus 和 api2 各有几个）
        routes.put("/api/enterpriseInfo/getReceiverAddressList", c -> addressList(c));
        routes.put("/api/usermanage/enterpriseInfo/saveReceiverAddress", c -> saveAddress(c, c.jsonParam("usermanageReceiverAddressDft").getAsJsonObject()));
        routes.put("/api/usermanage/enterpriseInfo/updateReceiverAddress", c -> {
            saveAddress(c, c.jsonParam("usermanageReceiverAddressDft").getAsJsonObject());
            return "success";
        });
        routes.put("/api/enterpriseInfo/saveReceiverAddress", c -> saveAddress(c, c.json));
        routes.put("/api/enterpriseInfo/deleteReceiverAddress", c -> deleteAddress(c, c.p("id")));
        routes.put("/api/usermanage/enterpriseInfo/updDefReceiverAddress", this::setDefaultAddress);

        // 优惠券
        routes.put("/api/promotion/coupon/couponList", this::myCoupons);
        routes.put("/api/promotion/coupon/couponReceiveByTemplateCode", this::receiveCoupon);
        routes.put("/api/promotion/coupon/couponReceiveBySpuCode", c -> shopCoupons(c, false));
        routes.put("/api/promotion/coupon/couponReceivedBySpuCode", c -> shopCoupons(c, true));
        routes.put("/api/promotion/coupon/couponReceiveByEnterpriseId", c -> shopCoupons(c, false));
        routes.put("/api/promotion/coupon/couponReceivedByEnterpriseId", c -> shopCoupons(c, true));

        // 支付（替身：不收款）
        routes.put("/orderPay/V3/getAppPayTypeList", this::payTypes);
        routes.put("/api/orderPay/pay", this::pay);
        routes.put("/api/wechatPay/getAppWechatPayParams", this::weChatPayParams);
        routes.put("/api/aliappPay/getAppHbFrontPayParams", this::aliPayParams);
        routes.put("/shBkChain/pay", this::shBkChainPay);
        // 线下转账的收款账户（shop.json 店铺的 bank），银联在线支付的下单参数
        routes.put("/api/orderPay/enterprise/bankInfo", this::sellerBank);
        routes.put("/api/orderPay/chinaPay/payData", this::chinaPayData);
        // 找人代付、分享支付信息：待付款订单的分享链接（带签名）
        routes.put("/api/pay/another/sign", this::payForAnotherLink);

        // 售后（aftersales）
        routes.put("/api/ycapp/ass/workServiceType", this::afterSalesTypes);
        routes.put("/api/ycapp/ass/applyWorkOrder", this::afterSalesForm);
        routes.put("/aftersales/workorder/saveAssWorkOrderForB2B", this::saveAfterSales);
        routes.put("/api/ycapp/ass/workOrderList", this::afterSalesHistory);
        routes.put("/api/aftersales/ocs/isExistRapidClaim", this::rapidClaim);

        // 拒收/补货（RejRepJobTest）：确认收货单，收下、拒收或补货，拒收单和补货单的列表（详情走上面的订单详情）；投诉
        routes.put("/api/order/orderDeliveryDetail/confirmOrderDetail", this::confirmOrderDetail);
        routes.put("/api/order/orderDeliveryDetail/refusedReplenishOrder", this::refuseReplenish);
        routes.put("/api/order/exceptionOrder", this::exceptionOrderList);
        routes.put("/api/order/complaint", this::complaint);

        // 分类（分类下的商品走上面的搜索接口，按 catSearchId）
        routes.put("/ycapp/product/listCategory", this::categoryTree);

        // 消息中心（messages）：各类的未读数、一类的消息列表（列出即已读）；未读总数在上面
        routes.put("/api/ycapp/message/home/new", this::messageCategories);
        routes.put("/api/ycapp/message/detail/list", this::messageList);

        // 店铺（shop）：店铺信息、楼层、推荐和全部商品，关注/取消关注和关注的店铺
        routes.put("/shop/home/baseInfo", this::shopInfo);
        routes.put("/shop/home/floor", c -> obj("list", new JsonArray()));
        routes.put("/shop/home/recommend", this::shopRecommend);
        routes.put("/ycapp/shop/allProduct/new", this::shopAllProducts);
        routes.put("/druggmp/index/shopIsCollect", this::shopFollowed);
        routes.put("/druggmp/index/shopCollectAddCancel", this::followShop);
        routes.put("/druggmp/index/shopCollectList", this::followedShopList);
        // 店铺列表和搜索、常购的店铺（下过单的）、我关注的店铺、新品上架、领券中心
        routes.put("/api/druggmp/index/shopList", this::shopList);
        routes.put("/api/druggmp/index/shopSpecPro", this::shopSpecials);
        // 店铺页的特价商品（product_sort_1）和店铺活动商品（product_sort_2），ShopSpecialData
        routes.put("/api/promotion/getSpecialPrice", c -> shopOptionProducts(c, true));
        routes.put("/api/promotion/getSelfDefine", c -> shopOptionProducts(c, false));
        routes.put("/api/enterpriseInfo/getOftenBuyShops", this::oftenBuyShops);
        routes.put("/druggmp/shop/myFollowShop", this::myFollowShops);
        routes.put("/ycapp/product/newOnSale", this::newOnSale);
        routes.put("/promotion/coupon/getShopCouponByCustId", this::couponCentre);
        // 配送站（分站）：shop.json 的 stations
        routes.put("/api/station/getStationList", c -> data.get("stations"));
        // 集中采购（fky://product/groupPurchaseList）：shop.json 的 centralPurchase，采购商的开通信息、各仓和仓里的集采商品
        routes.put("/ycapp/centralPurchase/custInfo", c -> {
            user(c);
            JsonObject central = data.getAsJsonObject("centralPurchase");
            return obj("title", s(central, "title"), "content", s(central, "content"), "status", s(central, "status"));
        });
        routes.put("/ycapp/centralPurchase/warehouseList", this::centralWarehouses);
        routes.put("/ycapp/centralPurchase/productList", this::centralProducts);
        // 分享口令（剪贴板里 ~[base64]~ 解出的 shareId）：shop.json 的 shareCommands，业务员分享的商品
        routes.put("/api/mobile/dcso/getCrmProductList", this::shareCommandProducts);

        // 返利金和购物金（assets）：余额由 shop.json 里采购商的收支记录算出
        routes.put("/manage/rebate/myRebate", this::myRebate);
        routes.put("/api/manage/rebate/rebateRecord", this::rebateRecords);
        routes.put("/gwjapi/account", c -> obj("balance", money(goldBalance(user(c)))));
        routes.put("/gwjapi/dealLog", this::goldDealLog);

        // 发票信息（invoice）：采购商的普通（type 2）和专用（type 1）发票信息记在内存里，提交后为审核中
        routes.put("/invoiceUserInfo/getInvoiceUserInfo", this::invoiceInfo);
        routes.put("/invoiceUserInfo/saveInvoiceUserInfo", this::saveInvoiceInfo);
        routes.put("/invoiceUserInfo/getBankTypes", forBuyer("invoiceBanks"));

        // 降价和到货通知（notices）：采购商订下的通知记在内存里
        routes.put("/api/ycapp/notice/reducePriceNotice", this::priceNotice);
        routes.put("/ycapp/notice/arrivalNotice", this::arrivalNotice);

        // 新品登记（NewProductRequestJobTest）：按条码查药品库，采购商的登记记在内存里
        routes.put("/ycapp/product/register/detail", this::newProductDetail);
        routes.put("/ycapp/product/register/submit", this::submitNewProduct);

        // 套餐和一起凑（PackageJobTest）：shop.json 的 packages 分页列出；整组加入购物车走上面的 addUnified
        routes.put("/api/ycapp/promotion/collectionDinner", this::collectionDinner);
        // 满赠（shop.json 的 fullGifts：买够 threshold 件赠 gift）：赠品列表；下单时够数的订单带上赠品（orderPromotionGift）
        routes.put("/ycapp/getMzInfomation", this::giftList);

        // 销售顾问（AdviserJobTest）：采购商的顾问列表；下单时选的顾问记在订单上
        routes.put("/api/usermanage/adviser/listAdviser", c -> {
            user(c);
            return obj("adviserList", data.get("advisers"));
        });

        // 红包（RedEnvelopeJobTest）：登录后首页弹一次；拆开领到 shop.json 的 redPacket 所给的券
        routes.put("/promotion/redpacket/draw", this::drawRedPacket);
        routes.put("/ycapp/customerConfirm/customerConfirmOperation", this::closeRedPacket);

        // 高毛专区（HighGrossJobTest）：毛利率（由 shop.json 商品的 retail 和 price 算出）达到 highGrossMinMargin 的商品
        routes.put("/home/highMarginConfig", c -> obj("banners", new JsonArray()));
        routes.put("/ycapp/highMargin/seller", this::highGrossSellers);
        routes.put("/cps/marketingproduct/getSecondCategory", this::highGrossCategories);
        routes.put("/ycapp/highMargin/product", this::highGrossProducts);
        // 到货通知页：缺货的商品和同分类的其他商品
        routes.put("/ycapp/outOfStore/recommend/product", this::outOfStockRecommend);

        // 包邮专区（FreeDeliveryJobTest）：有包邮门槛的店铺的商品，一份凑够门槛
        routes.put("/api/ycapp/singlePackageListNew", this::freeDeliveryList);

        // 资质（QualificationJobTest）：企业资料和证照，保存证照（审核通过的资料变为变更中），提交审核；图片上传见 uploadFile
        routes.put("/api/usermanage/enterpriseInfo/queryEnterpriseById", this::enterpriseById);
        routes.put("/api/usermanage/enterpriseInfo/saveQcDftList", this::saveQualifications);
        routes.put("/api/usermanage/enterpriseInfo/submitAuditDft", this::submitAudit);
        // 新采购商的企业信息（RegisterJobTest）：基本信息、销售设置和配送区域、经营范围、银行信息的草稿，企业资料（带收货地址）
        routes.put("/api/enterpriseInfo/saveBasicInfo", this::saveBasicInfo);
        routes.put("/api/enterpriseInfo/getEnterpriseInfo", this::enterpriseById);
        routes.put("/api/enterpriseInfo/saveDeliveryAreas", c -> editEnterprise(c, "orderSAmount", "deliveryAreas", "deliveryAreaList"));
        routes.put("/api/enterpriseInfo/saveDrugScope", c -> editEnterprise(c, null, "checkedList", "drugScopeList"));
        routes.put("/api/usermanage/enterpriseInfo/createSaveEnterpriseDft", this::saveEnterpriseDraft);
        // 首营资质交换：标 firstCamp 的店铺在采购商第一次下单前要看它的资质
        routes.put("/api/enterprise/queryEnterpriseQcListBySupplyId", this::shopCertificates);

        // 申请采购权限（SupplierApplicationJobTest）：shop.json 里 purchaseAuth 的店铺要采购商先申请，申请记在内存里待审核
        routes.put("/api/enterpriseInfo/savePurchaseAuth", this::savePurchaseAuth);

        // 一起购（GroupBuyJobTest）：本期和往期的认购商品、详情；认购走上面的 addUnified（buyTogetherAdd）
        routes.put("/api/ycapp/buyTogetherProducts", this::buyTogetherList);
        routes.put("/api/promotion/buyTogether/searchDetail", this::buyTogetherDetail);

        // 退换货（自营店的订单收货后）、退货物流
        routes.put("/erp/ycSalesOrder/getRmaCountsByOrderId", this::rmaCounts);
        routes.put("/aftersales/ocs/saveOcsRmaApply", this::saveRmaApply);
        routes.put("/erp/courier/courierList", forBuyer("couriers"));
        routes.put("/aftersales/ocs/submitUserExpress", this::submitUserExpress);

        // 购物金充值
        routes.put("/promotion/getRechargeActivity", forBuyer("rechargeOffers"));
        routes.put("/gwjapi/preCharge", this::preCharge);

        // 药福利（惠万家）
        routes.put("/ycapp/eshopStore/selectBdEshopStore", this::welfareHome);
        routes.put("/ycapp/eshopStore/listBankCode", c -> {
            user(c);
            JsonArray banks = new JsonArray();
            for (JsonElement b : data.getAsJsonArray("invoiceBanks")) {
                banks.add(obj("bankCode", s(b.getAsJsonObject(), "id"), "bankName", s(b.getAsJsonObject(), "name")));
            }
            return banks;
        });
        routes.put("/ycapp/eshopStore/createDraftStore", this::createDraftStore);

        // 未到账的返利
        routes.put("/manage/rebate/rebatePendingDetail", this::pendingRebates);

        // 银行卡快捷支付（支付方式 26）绑卡、换卡
        routes.put("/shBank/personRegister", this::bindCard);
        routes.put("/shBank/updatePersonInfo", this::updateCard);

        // 直播（LiveJobTest）：shop.json 的 live（直播间、直播：status 0 直播中、1 回放、2 预告，直播的商品、套餐、券、口令红包、
        // 分享口令，推荐视频）；开播提醒、进直播间的人次、抽奖记在内存里；领券走上面的 receiveCoupon
        routes.put("/ycapp/live/getLiveListType", c -> {
            user(c);
            return obj("liveListType", data.getAsJsonObject("live").get("listType").getAsInt());
        });
        routes.put("/ycapp/live/activity/list", c -> liveList(c, c.num("tab", 1) == 2 ? "2" : null, null));
        routes.put("/ycapp/live/roomMain", c -> liveList(c, null, c.p("roomId")));
        routes.put("/ycapp/live/activity/detail", this::liveDetail);
        routes.put("/ycapp/live/activity/person", this::liveViewers);
        routes.put("/ycapp/live/current/product", c -> {
            user(c);
            return liveProduct(s(liveActivity(c.p("activityId")), "current"));
        });
        routes.put("/ycapp/live/all/product", this::liveAllProducts);
        routes.put("/ycapp/live/recommend/product", this::liveRecommend);
        routes.put("/ycapp/live/addAndCancelNotice", this::liveNotice);
        routes.put("/ycapp/live/coupon", this::liveCoupons);
        routes.put("/promotion/coupon/liveStreamingCouponReceiveByTemplateCode", this::receiveCoupon);
        routes.put("/ycapp/live/redPacket", this::livePrize);
        routes.put("/promotion/draw/pwdRedPacket", this::liveDraw);
        routes.put("/ycapp/live/decryptCommend", this::liveCommand);
        routes.put("/ycapp/live/preview/detail", this::livePreview);
        routes.put("/api/home/recommendVideo", this::liveVideo);
    }

    // ---------------------------------------------------------------- 启动和标签页

    private Object homeTemplates(Call c) {
        JsonArray templates = new JsonArray();
        JsonArray banners = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("banners")) {
            JsonObject b = e.getAsJsonObject();
            // jumpType：2 商品详情（jumpInfo 为商品，jumpExpandTwo 为其店铺），3 商品列表（jumpExpandOne 为关键词），4 店铺，5 链接（本机路径是网页）
            String link = s(b, "jumpInfo").startsWith("/") ? "http://" + address() + s(b, "jumpInfo") : s(b, "jumpInfo");
            banners.add(obj("name", s(b, "name"), "imgPath", img(s(b, "pic")), "imgUrl", img(s(b, "pic")),
                    "jumpType", b.get("jumpType").getAsInt(), "jumpInfo", link, "jumpExpandOne", s(b, "keyword"),
                    "jumpExpandTwo", b.get("jumpType").getAsInt() == 2 ? s(product(link), "shop") : ""));
        }
        templates.add(template(1, obj("banners", banners)));
        JsonArray navigation = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("categories")) {
            JsonObject category = e.getAsJsonObject();
            navigation.add(obj("title", s(category, "name"), "imgPath", img(s(category, "pic")),
                    "jumpInfo", "fky://categoryList?categoryId=" + s(category, "id")));
        }
        // 专区入口（shop.json 的 homeLinks）
        for (JsonElement e : data.getAsJsonArray("homeLinks")) {
            JsonObject link = e.getAsJsonObject();
            navigation.add(obj("title", s(link, "title"), "imgPath", img(s(link, "pic")), "jumpInfo", s(link, "link")));
        }
        templates.add(template(14, obj("Navigation", navigation)));
        templates.add(template(16, obj("recommend", secKillFloor(c))));
        JsonObject arrivals = data.getAsJsonObject("newArrivals");
        JsonArray products = new JsonArray();
        for (JsonElement spu : arrivals.getAsJsonArray("products")) {
            JsonObject p = product(spu.getAsString());
            products.add(obj("productName", s(p, "name"), "showPrice", money(p.get("price").getAsBigDecimal()),
                    "imgPath", img(s(p, "pic")), "priceFlag", 0));
        }
        templates.add(template(2, obj("title", s(arrivals, "title"), "name", s(arrivals, "name"),
                "indexMobileProductVos", products)));
        templates.add(recommendTemplate(c));
        templates.add(template(8, obj("chartCatagoryList", hotSellingFloor(c))));
        templates.add(template(10, obj("reportData", hotRankFloor())));
        JsonArray bought = boughtProducts(c);
        if (bought.size() > 0) {
            templates.add(template(11, obj("productInfos", bought)));
        }
        int page = Math.max(1, c.num("pageId", 1));
        // 一页就是全部楼层
        return obj("templates", page == 1 ? templates : new JsonArray(), "pageId", page, "pageSize", 1);
    }

    private JsonObject template(int type, JsonObject contents) {
        return obj("templateId", type, "templateType", type, "contents", contents, "disableDivider", false);
    }

    private Object auditStatus(Call c) {
        return obj("statusCode", s(user(c), "auditStatus"));
    }

    private Object userCenter(Call c) {
        if (!loggedIn(c)) {
            // 没登录时只有工具格
            return obj("tools", data.get("userTools"));
        }
        JsonObject account = user(c);
        int unpaid = 0;
        int toDeliver = 0;
        int toReceive = 0;
        int afterSales;
        synchronized (this) {
            for (JsonObject order : orders) {
                String status = order.get("orderStatus").getAsString();
                unpaid += "1".equals(status) ? 1 : 0;
                toDeliver += "2".equals(status) ? 1 : 0;
                toReceive += "3".equals(status) ? 1 : 0;
            }
            afterSales = workOrders.size();
        }
        return obj("userName", s(account, "userName"), "mobile", s(account, "mobile"),
                "enterpriseName", s(account, "enterpriseName"), "enterpriseId", s(account, "enterpriseId"),
                "enterpriseAuditStatus", s(account, "auditStatus"), "couponCount", receivedCoupons.size(),
                "unPayNumber", unpaid, "deliverNumber", toDeliver, "reciveNumber", toReceive, "rmaCount", afterSales, "tools", data.get("userTools"),
                "accountRemain", s((JsonObject) myRebate(c), "availableRebate"), "gwjBalance", money(goldBalance(account)),
                "vipInfo", vipInfo(), "yydInfo", loan(account), "shBank", data.get("shBank"), "simpleTool", simpleTool());
    }

    /** 会员（VipInfoBean）：未取消订单的金额（orderTotal 之和）够到的 shop.json vip 等级；不够第一级时 vipSymbol 0（介绍会员），否则 1；tips 说还差多少到下一级 */
    private synchronized JsonObject vipInfo() {
        BigDecimal ordered = BigDecimal.ZERO;
        for (JsonObject order : orders) {
            if (!"10".equals(s(order, "orderStatus"))) {
                ordered = ordered.add(order.get("orderTotal").getAsBigDecimal());
            }
        }
        JsonObject vip = data.getAsJsonObject("vip");
        JsonObject reached = new JsonObject();
        JsonObject next = null;
        for (JsonElement e : vip.getAsJsonArray("levels")) {
            JsonObject level = e.getAsJsonObject();
            if (ordered.compareTo(level.get("gmv").getAsBigDecimal()) >= 0) {
                reached = level;
            } else if (next == null) {
                next = level;
            }
        }
        String gap = next == null ? "0" : money(next.get("gmv").getAsBigDecimal().subtract(ordered));
        String tips = next == null ? "您已是最高等级会员"
                : "再采购" + gap + "元即可" + (reached.size() == 0 ? "成为" : "升级为") + s(next, "name");
        return obj("vipSymbol", reached.size() == 0 ? 0 : 1, "level", s(reached, "level"), "levelName", s(reached, "name"),
                "tips", tips, "gmvGap", gap, "url", s(vip, "url"));
    }

    /** 1药贷（YydInfoBean）：shop.json loan 的入口名、状态和额度；资质审核通过（auditStatus 1）的账号 isAudit、isCheck 为 1 */
    private JsonObject loan(JsonObject account) {
        JsonObject loan = data.getAsJsonObject("loan");
        int passed = "1".equals(s(account, "auditStatus")) ? 1 : 0;
        return obj("yydShow", "1", "yydTitle", s(loan, "title"), "roleType", s(account, "roleType"), "isAudit", passed,
                "isCheck", passed, "status", s(loan, "status"), "remainAmount", money(loan.get("limit").getAsBigDecimal()),
                "limitOverdue", 0, "aboutToExpire", "0", "returnUrl", s(loan, "returnUrl"));
    }

    /** 药店易（SimpleTool）：shop.json simpleTool 的名称和工具，图标是本机地址 */
    private JsonObject simpleTool() {
        JsonObject simpleTool = data.getAsJsonObject("simpleTool").deepCopy();
        for (JsonElement tool : simpleTool.getAsJsonArray("tools")) {
            tool.getAsJsonObject().addProperty("imgPath", img(s(tool.getAsJsonObject(), "imgPath")));
        }
        return simpleTool;
    }

    /** 版本检查（VersionBean / VersionUpdateBean，后者把 updateFlag 叫 updateFag）：shop.json 的 upgrade 比 App 报来的 version_code 新时给出升级说明和替身上的安装包地址 */
    private Object upgrade(Call c) {
        JsonObject up = data.getAsJsonObject("upgrade");
        boolean newer = up.get("versionCode").getAsInt() > c.num("version_code", 0);
        return obj("updateVersion", newer ? "Y" : "N", "versionCode", s(up, "versionCode"), "remark", s(up, "remark"),
                "versionPath", "http://" + address() + s(up, "apk"), "updateFlag", s(up, "force"), "updateFag", s(up, "force"));
    }

    /** 收到的统计（每条是 App 发来的参数） */
    private final List<Map<String, String>> statistics = new ArrayList<>();
    /** 神策事件 */
    private final List<JsonObject> sensorsEvents = new ArrayList<>();

    /** 收到的统计，按到达的先后（测试从这里读） */
    public synchronized List<Map<String, String>> statistics() {
        return new ArrayList<>(statistics);
    }

    private synchronized Object statistics(Call c) {
        statistics.add(new HashMap<>(c.params));
        return "";
    }

    // ---------------------------------------------------------------- 首页的推荐、热销、热销榜、最近采购楼层和热销榜页

    private static final long WEEK_MILLIS = 7L * 24 * 3600 * 1000;

    /** 各商品的订购件数，只算 since（毫秒）之后下的订单 */
    private synchronized Map<String, Integer> salesSince(long since) {
        Map<String, Integer> sales = new HashMap<>();
        for (JsonObject order : orders) {
            if (order.get("times").getAsLong() >= since) {
                for (JsonElement e : order.getAsJsonArray("productList")) {
                    sales.merge(s(e.getAsJsonObject(), "spuCode"), e.getAsJsonObject().get("quantity").getAsInt(), Integer::sum);
                }
            }
        }
        return sales;
    }

    /** 一级分类（categories 的 path[0]），按 shop.json 的顺序 */
    private List<String> topCategories() {
        List<String> names = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray("categories")) {
            String name = e.getAsJsonObject().getAsJsonArray("path").get(0).getAsString();
            if (!names.contains(name)) {
                names.add(name);
            }
        }
        return names;
    }

    /** 一级分类下的商品（top 为空时是全部商品），订购件数多的在前 */
    private List<JsonObject> ranked(String top, Map<String, Integer> sales) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray("products")) {
            JsonObject p = e.getAsJsonObject();
            for (JsonElement category : data.getAsJsonArray("categories")) {
                JsonObject cat = category.getAsJsonObject();
                if (s(cat, "id").equals(s(p, "category"))
                        && (top.isEmpty() || top.equals(cat.getAsJsonArray("path").get(0).getAsString()))) {
                    list.add(p);
                }
            }
        }
        list.sort(bySales(sales));
        return list;
    }

    /** 为你推荐（模板 3，NewHomeBargainPriceRecommend）：登录的采购商还没买过的有货商品；未登录不给价格 */
    private synchronized JsonObject recommendTemplate(Call c) {
        boolean loggedIn = loggedIn(c);
        Set<String> bought = new HashSet<>();
        for (JsonObject order : loggedIn ? orders : new ArrayList<JsonObject>()) {
            for (JsonElement e : order.getAsJsonArray("productList")) {
                bought.add(s(e.getAsJsonObject(), "spuCode"));
            }
        }
        JsonArray products = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("products")) {
            JsonObject p = e.getAsJsonObject();
            if (p.get("stock").getAsInt() > 0 && !bought.contains(s(p, "spuCode"))) {
                products.add(obj("productCode", s(p, "spuCode"), "productSupplyId", s(p, "shop"), "productName", s(p, "name"),
                        "productSpec", s(p, "spec"), "imgPath", img(s(p, "pic")), "productPrice", money(p.get("price").getAsBigDecimal()),
                        "statusDesc", loggedIn ? 0 : -1, "statusMsg", loggedIn ? "" : "登录后可见"));
            }
        }
        JsonObject template = template(3, obj("recommend", obj("name", "为你推荐", "jumpInfoMore", "", "floorProductDtos", products)));
        template.addProperty("floorName", "为你推荐");
        return template;
    }

    /** 热销（模板 8，HotSellingProductBean）：每个一级分类一页（带它的编码），订购件数最多的 3 个商品；status 3 显示价格，5 为登录后可见 */
    private JsonArray hotSellingFloor(Call c) {
        boolean loggedIn = loggedIn(c);
        Map<String, Integer> sales = salesSince(0);
        JsonArray pages = new JsonArray();
        for (String top : topCategories()) {
            List<JsonObject> ranked = ranked(top, sales);
            JsonArray list = new JsonArray();
            for (JsonObject p : ranked.subList(0, Math.min(3, ranked.size()))) {
                list.add(obj("spu_code", s(p, "spuCode"), "productName", s(p, "name"), "shortName", "", "factory", s(p, "factory"),
                        "factoryId", "", "spec", s(p, "spec"), "price", money(p.get("price").getAsBigDecimal()),
                        "imgUrl", img(s(p, "pic")), "status", loggedIn ? 3 : 5));
            }
            pages.add(obj("catagoryShowName", top, "catagoryCode", s(data.getAsJsonObject("topCategoryCodes"), top), "catagoryList", list));
        }
        return pages;
    }

    /** 热销榜（模板 10，ReXiaoBangVO）：本周（近 7 天的订单）和区域（全部订单）订购件数最多的 3 个商品名 */
    private JsonArray hotRankFloor() {
        JsonArray floors = new JsonArray();
        floors.add(obj("floorname", "本周热销榜", "data", topNames(salesSince(System.currentTimeMillis() - WEEK_MILLIS))));
        floors.add(obj("floorname", "区域热销榜", "data", topNames(salesSince(0))));
        return floors;
    }

    private JsonArray topNames(Map<String, Integer> sales) {
        JsonArray names = new JsonArray();
        List<JsonObject> ranked = ranked("", sales);
        for (JsonObject p : ranked.subList(0, Math.min(3, ranked.size()))) {
            names.add(obj("showgood", s(p, "name")));
        }
        return names;
    }

    /** 最近采购（模板 11，ZuijinProductInfosVo）：登录的采购商下过单的商品，最近的在前；未登录或没买过时为空 */
    private synchronized JsonArray boughtProducts(Call c) {
        JsonArray list = new JsonArray();
        Set<String> seen = new HashSet<>();
        for (JsonObject order : loggedIn(c) ? orders : new ArrayList<JsonObject>()) {
            for (JsonElement e : order.getAsJsonArray("productList")) {
                JsonObject p = product(s(e.getAsJsonObject(), "spuCode"));
                if (seen.add(s(p, "spuCode"))) {
                    list.add(obj("productName", s(p, "name"), "spec", s(p, "spec")));
                }
            }
        }
        return list;
    }

    /** 热销榜页的分类（HotSaleCategoryVO）：一级分类，名称就是编码 */
    private Object hotSaleCategories() {
        JsonArray list = new JsonArray();
        for (String top : topCategories()) {
            list.add(obj("catgoryName", top, "catgoryCode", top));
        }
        return list;
    }

    /** 热销榜页一个分类的商品（HotSaleProductVO）：本周按近 7 天的订单、区域按全部订单的订购件数排；未登录不给价格 */
    private Object hotRankList(Call c, boolean week) {
        boolean loggedIn = loggedIn(c);
        JsonArray list = new JsonArray();
        for (JsonObject p : ranked(c.p("catgoryCode"), salesSince(week ? System.currentTimeMillis() - WEEK_MILLIS : 0))) {
            list.add(obj("spuCode", s(p, "spuCode"), "showpic", img(s(p, "pic")), "shortName", s(p, "name"),
                    "factoryName", s(p, "factory"), "spec", s(p, "spec"),
                    "showPrice", loggedIn ? money(p.get("price").getAsBigDecimal()) : "登录后可见", "priceFlag", loggedIn ? 0 : 1));
        }
        return list;
    }

    // ---------------------------------------------------------------- 版本检查和埋点

    /** 神策 SDK 的事件（表单 data_list：gzip=1 时是 gzip 后 base64 的 json 事件数组，否则就是数组），逐个记下 */
    private synchronized Object trackEvents(Call c) throws IOException {
        String list = "1".equals(c.p("gzip"))
                ? new String(read(new GZIPInputStream(new ByteArrayInputStream(Base64.getMimeDecoder().decode(c.p("data_list"))))), StandardCharsets.UTF_8)
                : c.p("data_list");
        for (JsonElement e : JsonParser.parseString(list).getAsJsonArray()) {
            sensorsEvents.add(e.getAsJsonObject());
        }
        return "";
    }

    /** 收到的神策事件（event、properties...），按到达顺序（测试读） */
    public synchronized List<JsonObject> sensorsEvents() {
        return new ArrayList<>(sensorsEvents);
    }

    // ---------------------------------------------------------------- 登录

    private Object login(Call c) {
        JsonObject account = account(c.p("username"));
        if (account == null || !s(account, "password").equals(c.p("password"))) {
            throw new Fail("1", "用户名或密码错误");
        }
        return loginAnswer(account);
    }

    /** 登录的回答（UserLogin）：新的令牌；ycnameList 是账号的企业名单（有几家时用户中心可切换） */
    private JsonObject loginAnswer(JsonObject account) {
        JsonArray names = new JsonArray();
        for (JsonObject enterprise : enterprises(account)) {
            names.add(s(enterprise, "enterpriseName"));
        }
        return obj("yctoken", newToken(account), "ycgltoken", newToken(account), "ycuserId", s(account, "userId"), "ycusername", s(account, "userName"),
                "mobile", s(account, "mobile"), "ycenterpriseId", account.get("enterpriseId").getAsInt(),
                "ycenterpriseName", s(account, "enterpriseName"), "ycroleType", s(account, "roleType"),
                "ycstation", s(account, "station"), "ycstationName", s(account, "stationName"), "ycresult", "0",
                "ycuserType", "1", "ycnameList", names);
    }

    /** 账号的企业：shop.json 的采购商有 enterprises（可切换的几家），其余账号是自己的那一家（还没有企业名时没有） */
    private static List<JsonObject> enterprises(JsonObject account) {
        List<JsonObject> list = new ArrayList<>();
        if (account.has("enterprises")) {
            for (JsonElement e : account.getAsJsonArray("enterprises")) {
                list.add(e.getAsJsonObject());
            }
        } else if (!s(account, "enterpriseName").isEmpty()) {
            list.add(account);
        }
        return list;
    }

    /** 账号所在的、名称或 id 为 enterprise 的企业；不在时为 null */
    private static JsonObject enterpriseOf(JsonObject account, String enterprise) {
        for (JsonObject e : enterprises(account)) {
            if (!enterprise.isEmpty() && (s(e, "enterpriseName").equals(enterprise) || s(e, "enterpriseId").equals(enterprise))) {
                return e;
            }
        }
        return null;
    }

    /** 所有账号：shop.json 的采购商和注册的 */
    private synchronized List<JsonObject> accounts() {
        List<JsonObject> all = new ArrayList<>();
        all.add(data.getAsJsonObject("account"));
        all.addAll(registered);
        return all;
    }

    /** 登录凭证：yctoken 随 ycToken 参数和 api2 的 token 头回来，glToken 随 Venus 的 userToken 头回来 */
    private synchronized String newToken(JsonObject account) {
        String token = UUID.randomUUID().toString().replace("-", "");
        sessions.put(token, account);
        return token;
    }

    /** 需要登录的接口，回答 shop.json 里 key 下的数据 */
    private Route forBuyer(String key) {
        return c -> {
            user(c);
            return data.get(key);
        };
    }

    private synchronized boolean loggedIn(Call c) {
        return c.token != null && sessions.containsKey(c.token);
    }

    /** 需要登录的接口：令牌来自 Venus 的 userToken 头、api2 的 token 头或 ycToken 参数 */
    private synchronized JsonObject user(Call c) {
        if (!loggedIn(c)) {
            throw new Fail(NOT_LOGGED_IN, "请先登录");
        }
        return sessions.get(c.token);
    }

    // ---------------------------------------------------------------- 商品

    /** 按 spuCode 或商品 id 找商品 */
    private JsonObject product(String spuCode) {
        for (JsonElement e : data.getAsJsonArray("products")) {
            if (spuCode.equals(s(e.getAsJsonObject(), "spuCode")) || spuCode.equals(s(e.getAsJsonObject(), "id"))) {
                return e.getAsJsonObject();
            }
        }
        throw new Fail("1", "商品不存在: " + spuCode);
    }

    private String shopName(String shopId) {
        for (JsonElement e : data.getAsJsonArray("shops")) {
            if (shopId.equals(s(e.getAsJsonObject(), "id"))) {
                return s(e.getAsJsonObject(), "name");
            }
        }
        return "";
    }

    /** 列表里的商品（ProductBean 一族的字段名） */
    private JsonObject listProduct(JsonObject p) {
        String pic = img(s(p, "pic"));
        int stock = p.get("stock").getAsInt();
        return obj("productId", s(p, "id"), "spuCode", s(p, "spuCode"), "productName", s(p, "name"), "shortName", s(p, "name"),
                "spec", s(p, "spec"), "productSpec", s(p, "spec"), "unit", s(p, "unit"), "factoryName", s(p, "factory"),
                "productPrice", p.get("price").getAsDouble(), "productPicUrl", pic, "imgUrl", pic, "imgPath", pic,
                "vendorId", s(p, "shop"), "vendorName", shopName(s(p, "shop")), "productSupplyId", s(p, "shop"),
                "productSupplyName", shopName(s(p, "shop")), "productInventory", stock, "statusDesc", stock > 0 ? 0 : -5);
    }

    /** 商品所属一级分类的编码（shop.json 的 topCategoryCodes） */
    private String topCode(JsonObject p) {
        for (JsonElement e : data.getAsJsonArray("categories")) {
            if (s(e.getAsJsonObject(), "id").equals(s(p, "category"))) {
                return s(data.getAsJsonObject("topCategoryCodes"), e.getAsJsonObject().getAsJsonArray("path").get(0).getAsString());
            }
        }
        return "";
    }

    /** 按关键词（品名、厂家、店铺）、店铺、分类（三级分类或一级分类的编码）、扫到的条码、厂家（factoryIds，逗号分隔的厂家名）和"只看有货"找商品 */
    private List<JsonObject> matching(Call c) {
        String keyword = c.p("keyword").trim().isEmpty() ? c.p("product_name").trim() : c.p("keyword").trim();
        String seller = c.p("seller_code").isEmpty() ? c.p("sellerCode") : c.p("seller_code");
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray("products")) {
            JsonObject p = e.getAsJsonObject();
            if ((keyword.isEmpty() || s(p, "name").contains(keyword) || s(p, "factory").contains(keyword)
                    || shopName(s(p, "shop")).contains(keyword))
                    && (seller.isEmpty() || seller.equals(s(p, "shop")))
                    && (c.p("catSearchId").isEmpty() || c.p("catSearchId").equals(s(p, "category")) || c.p("catSearchId").equals(topCode(p)))
                    && (c.p("barCode").isEmpty() || c.p("barCode").equals(s(p, "barcode")))
                    && (c.p("factoryIds").isEmpty() || List.of(c.p("factoryIds").split(",")).contains(s(p, "factory")))
                    && (!"1".equals(c.p("haveGoodsTag")) && !"true".equals(c.p("haveGoodsTag")) || p.get("stock").getAsInt() > 0)) {
                found.add(p);
            }
        }
        return found;
    }

    private Object search(Call c) {
        int page = Math.max(1, c.num("nowPage", 1));
        int per = Math.max(1, c.num("per", 10));
        List<JsonObject> found = matching(c);
        // sortColumn price 按价格排，sortMode 带 desc 时从高到低
        if ("price".equals(c.p("sortColumn"))) {
            int direction = c.p("sortMode").contains("desc") ? -1 : 1;
            found.sort((a, b) -> direction * a.get("price").getAsBigDecimal().compareTo(b.get("price").getAsBigDecimal()));
        } else if ("cust".equals(c.p("sortColumn"))) {
            // cust 是销量：按订单的订购件数从多到少
            found.sort(bySales(sales()));
        }
        JsonArray products = new JsonArray();
        for (int i = (page - 1) * per; i < Math.min(found.size(), page * per); i++) {
            products.add(listProduct(found.get(i)));
        }
        // recallStatus "1"：按关键词正常召回
        return obj("totalCount", found.size(), "shopProducts", products, "recallStatus", "1",
                "pageCount", (found.size() + per - 1) / per, "nextPageId", page * per < found.size() ? String.valueOf(page + 1) : "");
    }

    /** 搜索结果的筛选项：店铺或厂家 */
    private Object searchFilter(Call c, boolean sellers) {
        Map<String, String> names = new LinkedHashMap<>();
        for (JsonObject p : matching(c)) {
            names.put(sellers ? s(p, "shop") : s(p, "factory"), sellers ? shopName(s(p, "shop")) : s(p, "factory"));
        }
        JsonArray list = new JsonArray();
        for (Map.Entry<String, String> e : names.entrySet()) {
            list.add(sellers ? obj("sellerCode", e.getKey(), "sellerName", e.getValue())
                    : obj("factoryId", e.getKey(), "factoryName", e.getValue()));
        }
        return obj(sellers ? "sellerNames" : "factoryNames", list);
    }

    /** 输入时的联想（AssociationData）：品名含关键词的商品，一个品名一条（proStoreName），带厂家 */
    private Object suggest(Call c) {
        String keyword = c.p("keyword").trim();
        Map<String, JsonObject> names = new LinkedHashMap<>();
        for (JsonElement e : data.getAsJsonArray("products")) {
            JsonObject p = e.getAsJsonObject();
            if (!keyword.isEmpty() && s(p, "name").contains(keyword) && (c.p("seller_code").isEmpty() || c.p("seller_code").equals(s(p, "shop")))) {
                names.putIfAbsent(s(p, "name"), obj("proStoreName", s(p, "name"), "keyword", s(p, "name"), "drugName", s(p, "name"),
                        "factoryName", s(p, "factory"), "spuCode", s(p, "spuCode")));
            }
        }
        JsonArray list = new JsonArray();
        names.values().forEach(list::add);
        return obj("result", list, "nameAgg", list);
    }

    /** 商品详情：Venus 按 spuCode，api2 按 productId（ProductDetailBean / ProductDetailData 的字段名） */
    private Object productDetail(Call c) {
        JsonObject p = product(c.p("spuCode").isEmpty() ? c.p("productId") : c.p("spuCode"));
        boolean loggedIn = loggedIn(c);
        if (loggedIn) {
            synchronized (this) {
                Set<String> seen = viewed.computeIfAbsent(s(user(c), "enterpriseId"), k -> new LinkedHashSet<>());
                seen.remove(s(p, "spuCode"));
                seen.add(s(p, "spuCode"));
            }
        }
        int stock = p.get("stock").getAsInt();
        String pic = img(s(p, "pic"));
        JsonArray pics = new JsonArray();
        pics.add(pic);
        JsonObject price = obj("price", money(p.get("price").getAsBigDecimal()), "showPrice", loggedIn,
                "priceText", loggedIn ? "" : "登录后可见", "productStatus", stock > 0, "appButtonCanClick", stock > 0,
                "buttonText", stock > 0 ? "加入购物车" : "到货通知", "status", stock > 0 ? "0" : "-5");
        return obj("productId", s(p, "id"), "spuCode", s(p, "spuCode"), "productName", s(p, "name"), "shortName", s(p, "name"),
                "title", s(p, "name"), "spec", s(p, "spec"), "unit", s(p, "unit"), "factoryName", s(p, "factory"),
                "sellerCode", s(p, "shop"), "sellerName", shopName(s(p, "shop")), "mainImg", pic, "picsInfo", pics,
                "stockCount", stock, "stockDesc", stock > 0 ? "有货" : "缺货", "minPackage", "1", "minBatch", "1",
                "priceInfo", price, "specification", obj("productName", s(p, "name"), "commonName", s(p, "name")),
                "ext", obj("productName", s(p, "name"), "commonName", s(p, "name")), "vendorId", s(p, "shop"),
                "vendorName", shopName(s(p, "shop")), "statusDesc", purchaseStatus(c, p), "stepCount", 1, "picList", pics,
                "productPrice", p.get("price").getAsDouble(), "approvalNum", s(p, "approval"));
    }

    private Object toggleFavourite(Call c) {
        user(c);
        product(c.p("spuCode"));
        synchronized (this) {
            if ("1".equals(c.p("type"))) {
                favourites.add(c.p("spuCode"));
            } else {
                favourites.remove(c.p("spuCode"));
            }
        }
        return obj("success", true);
    }

    /** 首页的常购清单：买过的、看过的（都是最近的在前）和按订购量排的热销 */
    private synchronized Object oftenBuy(Call c) {
        user(c);
        List<String> bought = new ArrayList<>();
        Map<String, Integer> sales = new HashMap<>();
        for (JsonObject order : orders) {
            for (JsonElement e : order.getAsJsonArray("productList")) {
                String spu = s(e.getAsJsonObject(), "spuCode");
                if (!bought.contains(spu)) {
                    bought.add(spu);
                }
                sales.merge(spu, e.getAsJsonObject().get("quantity").getAsInt(), Integer::sum);
            }
        }
        List<String> seen = new ArrayList<>(viewed.getOrDefault(s(user(c), "enterpriseId"), Collections.emptySet()));
        Collections.reverse(seen);
        List<String> hot = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray("products")) {
            hot.add(s(e.getAsJsonObject(), "spuCode"));
        }
        hot.sort((a, b) -> sales.getOrDefault(b, 0) - sales.getOrDefault(a, 0));
        int page = Math.max(1, c.num("pageId", 1));
        int size = Math.max(1, c.num("pageSize", 10));
        return obj("frequentlyBuy", oftenBuyPage("常买", bought, page, size), "frequentlyView", oftenBuyPage("常看", seen, page, size),
                "cityHotSale", oftenBuyPage("热销", hot, page, size));
    }

    private JsonObject oftenBuyPage(String floorName, List<String> spus, int page, int size) {
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(spus.size(), page * size); i++) {
            JsonObject p = product(spus.get(i));
            int stock = p.get("stock").getAsInt();
            list.add(obj("productId", s(p, "id"), "spuCode", s(p, "spuCode"), "productName", s(p, "name"), "shortName", s(p, "name"),
                    "spuName", s(p, "name"), "spec", s(p, "spec"), "factoryName", s(p, "factory"), "price", p.get("price").getAsDouble(),
                    "imgPath", img(s(p, "pic")), "supplyId", s(p, "shop"), "supplyName", shopName(s(p, "shop")),
                    "enterpriseId", s(p, "shop"), "productInventory", stock, "statusDesc", stock > 0 ? 0 : -5,
                    "packageUnit", s(p, "unit"), "miniPackage", "1", "wholeSaleNum", 1));
        }
        return obj("floorName", floorName, "list", list, "pageId", page, "pageSize", size,
                "totalItemCount", spus.size(), "totalPageCount", (spus.size() + size - 1) / size);
    }

    /** 常购清单：下过单的商品（最近买的在前），分页（ProductData） */
    private synchronized Object keepList(Call c) {
        user(c);
        int page = Math.max(1, c.num("nowPage", 1));
        List<String> spus = new ArrayList<>();
        for (JsonObject order : orders) {
            for (JsonElement e : order.getAsJsonArray("productList")) {
                if (!spus.contains(s(e.getAsJsonObject(), "spuCode"))) {
                    spus.add(s(e.getAsJsonObject(), "spuCode"));
                }
            }
        }
        JsonArray products = new JsonArray();
        for (int i = (page - 1) * 10; i < Math.min(spus.size(), page * 10); i++) {
            products.add(listProduct(product(spus.get(i))));
        }
        return obj("totalCount", spus.size(), "pageCount", (spus.size() + 9) / 10, "shopProducts", products,
                "nextPageId", page * 10 < spus.size() ? String.valueOf(page + 1) : "");
    }

    private synchronized Object favouriteList(Call c) {
        user(c);
        JsonArray list = new JsonArray();
        for (String spu : favourites) {
            JsonObject row = homeProduct(product(spu));
            // 收藏的商品没有特价：活动价为 0（收藏列表的转换不查空，按数字解析它）
            row.addProperty("promotionPrice", "0");
            list.add(row);
        }
        return obj("list", list, "show", "1", "totalCount", list.size());
    }

    /** 列表里的商品，NewHomePageProductBean 的字段名 */
    private JsonObject homeProduct(JsonObject p) {
        JsonObject item = listProduct(p);
        item.addProperty("price", p.get("price").getAsDouble());
        item.addProperty("supplyId", s(p, "shop"));
        item.addProperty("supplyName", shopName(s(p, "shop")));
        // 最小包装和活动价客户端按数字解析
        item.addProperty("spuName", s(p, "name"));
        item.addProperty("packageUnit", s(p, "unit"));
        item.addProperty("miniPackage", "1");
        item.addProperty("promotionPrice", money(p.get("price").getAsBigDecimal()));
        // 商品标签（BaseProductSign）：这些商品都不带活动标签
        JsonObject sign = new JsonObject();
        for (String flag : new String[]{"specialOffer", "rebate", "packages", "fullScale", "fullGift", "ticket", "purchaseLimit",
                "fullDiscount", "bounty", "electronic", "speed", "electronicTicket", "liveStreamingFlag", "diJia", "bonusTag",
                "slowPay", "holdPrice", "searchAd", "flashSale", "centralPurchase"}) {
            sign.addProperty(flag, false);
        }
        item.add("productSign", sign);
        return item;
    }

    // ---------------------------------------------------------------- 购物车

    private JsonObject line(String cartId) {
        for (JsonObject line : cart) {
            if (s(line, "id").equals(cartId)) {
                return line;
            }
        }
        throw new Fail("1", "购物车里没有这一行: " + cartId);
    }

    private List<String> ids(JsonElement array) {
        List<String> ids = new ArrayList<>();
        for (JsonElement e : array.getAsJsonArray()) {
            ids.add(e.getAsString());
        }
        return ids;
    }

    /** 购物车按店铺分组（NewCartVO） */
    private synchronized JsonObject cartVO(Call c) {
        user(c);
        Map<String, JsonArray> byShop = new LinkedHashMap<>();
        BigDecimal total = BigDecimal.ZERO;
        int checked = 0;
        for (JsonObject line : cart) {
            JsonObject p = product(s(line, "spu"));
            int count = line.get("count").getAsInt();
            boolean on = line.get("checked").getAsBoolean();
            BigDecimal price = linePrice(line, p);
            byShop.computeIfAbsent(s(p, "shop"), k -> new JsonArray()).add(obj("shoppingCartId", s(line, "id"),
                    "spuCode", s(p, "spuCode"), "productName", s(p, "name"), "specification", s(p, "spec"),
                    "manufactures", s(p, "factory"), "productImageUrl", img(s(p, "pic")), "productPrice", price,
                    "productCount", count, "checkStatus", on ? 1 : 0, "supplyId", s(p, "shop"),
                    "supplyName", shopName(s(p, "shop")), "unit", s(p, "unit"), "saleStartNum", 1, "minPackingNum", 1,
                    "productMaxNum", p.get("stock").getAsInt(), "productStatus", 0, "settlementPrice", money(price)));
            if (on) {
                total = total.add(price.multiply(BigDecimal.valueOf(count)));
                checked++;
            }
        }
        JsonArray supplies = new JsonArray();
        for (Map.Entry<String, JsonArray> shop : byShop.entrySet()) {
            BigDecimal shopTotal = BigDecimal.ZERO;
            int shopChecked = 0;
            for (JsonElement e : shop.getValue()) {
                JsonObject item = e.getAsJsonObject();
                if (item.get("checkStatus").getAsInt() == 1) {
                    shopTotal = shopTotal.add(item.get("productPrice").getAsBigDecimal().multiply(item.get("productCount").getAsBigDecimal()));
                    shopChecked++;
                }
            }
            boolean all = shopChecked == shop.getValue().size();
            JsonArray groups = new JsonArray();
            groups.add(obj("groupType", 0, "valid", true, "checkedAll", all, "groupItemList", shop.getValue()));
            supplies.add(obj("supplyId", shop.getKey(), "supplyName", shopName(shop.getKey()), "supplyType", 1,
                    "supplyPosition", supplies.size(), "checkedAll", all, "showSupplyCheckBox", true,
                    "totalAmount", shopTotal, "allTotalMoney", money(shopTotal), "checkedItemCount", shopChecked,
                    "checkedItemProductCount", shopChecked, "couponFlag", hasCoupons(shop.getKey()), "productGroupList", groups));
        }
        return obj("supplyCartList", supplies, "checkedAll", !cart.isEmpty() && checked == cart.size(),
                "totalAmount", total, "checkedProducts", checked, "productsCount", cart.size(), "discountAmount", 0,
                "allCanUsecouponAmount", total);
    }

    /** 加入购物车：同一商品加到已有的行上，数量不到 1 或超过库存时拒绝 */
    private synchronized JsonObject addLine(String spu, int num) {
        JsonObject p = product(spu);
        JsonObject line = null;
        for (JsonObject l : cart) {
            line = s(l, "spu").equals(s(p, "spuCode")) && !l.has("promotionId") ? l : line;
        }
        int count = num + (line == null ? 0 : line.get("count").getAsInt());
        if (num < 1) {
            throw new Fail("1", "购买数量至少为1");
        }
        if (count > p.get("stock").getAsInt()) {
            throw new Fail("1", s(p, "name") + " 库存不足");
        }
        if (line == null) {
            line = obj("id", String.valueOf(nextId++), "spu", s(p, "spuCode"), "checked", true);
            cart.add(line);
        }
        line.addProperty("count", count);
        return line;
    }

    private synchronized Object addToCart(Call c) {
        user(c);
        JsonArray added = new JsonArray();
        int failed = 0;
        JsonArray items = c.jsonParam("itemList").isJsonArray() ? c.jsonParam("itemList").getAsJsonArray() : new JsonArray();
        if (items.size() == 0 && !c.p("flowId").isEmpty()) {
            // 再次购买：flowId 是订单号，订单里的商品按原数量加入
            for (JsonElement e : findOrder(c.p("flowId")).getAsJsonArray("productList")) {
                items.add(obj("spuCode", s(e.getAsJsonObject(), "spuCode"), "productNum", s(e.getAsJsonObject(), "quantity")));
            }
        }
        for (JsonElement e : items) {
            JsonObject item = e.getAsJsonObject();
            JsonObject p = product(s(item, "spuCode"));
            String message = "加入成功";
            try {
                if (!buyTogetherAdd(c, s(item, "promotionId"), s(p, "spuCode"), Integer.parseInt(s(item, "productNum")))) {
                    dinnerAdd(s(item, "promotionId"), s(p, "spuCode"), Integer.parseInt(s(item, "productNum")));
                }
            } catch (Fail f) {
                message = f.getMessage();
                failed++;
            }
            added.add(obj("spuCode", s(p, "spuCode"), "productName", s(p, "name"), "specification", s(p, "spec"),
                    "supplyId", s(p, "shop"), "statusCode", "加入成功".equals(message) ? 0 : -1, "message", message));
        }
        return obj("cartResponseList", added, "productsCount", cart.size(), "totalAmount", cartVO(c).get("totalAmount"),
                "failCount", failed, "statusCode", failed == 0 ? 0 : -1, "message", failed == 0 ? "加入购物车成功" : "部分商品库存不足");
    }

    // api2 的购物车（进货单）：回答整个购物车（CartData）

    private synchronized Object cartPage(Call c) {
        user(c);
        return cartData(cart, false);
    }

    private synchronized Object selectCartLines(Call c) {
        user(c);
        for (String id : c.p("shoppingCartIds").split(",")) {
            line(id.trim()).addProperty("checked", "1".equals(c.p("selected")));
        }
        return cartData(cart, false);
    }

    private synchronized Object deleteCart(Call c) {
        user(c);
        for (String id : c.p("shoppingCartIds").split(",")) {
            cart.remove(line(id.trim()));
            exchangeChoices.remove(id.trim());
        }
        return cartData(cart, false);
    }

    private synchronized Object setCartNumber(Call c) {
        user(c);
        setCount(line(c.p("shoppingCartId")), c.num("quantity", 0));
        return cartData(cart, false);
    }

    /** 改一行的数量：正在秒杀的秒杀行照加购（secKillAdd）至多限购数按秒杀价，其余加到原价的一行 */
    private void setCount(JsonObject line, int num) {
        if (num < 1 || num > product(s(line, "spu")).get("stock").getAsInt()) {
            throw new Fail("1", "数量超出范围");
        }
        JsonObject item = s(line, "promotionId").equals(s(data.getAsJsonObject("secKill"), "promotionId")) ? secKillItem(s(line, "spu")) : null;
        int keep = item == null ? num : Math.min(num, Math.min(item.get("limit").getAsInt(), item.get("stock").getAsInt()));
        if (num > keep) {
            addLine(s(line, "spu"), num - keep);
        }
        line.addProperty("count", keep);
    }

    /** 按给出的勾选行重算合计，不改保存的勾选 */
    private synchronized Object refreshCartPrice(Call c) {
        user(c);
        List<String> ids = new ArrayList<>();
        for (String id : c.p("shoppingCartIds").split(",")) {
            ids.add(id.trim());
        }
        List<JsonObject> lines = new ArrayList<>();
        for (JsonObject line : cart) {
            JsonObject copy = line.deepCopy();
            copy.addProperty("checked", ids.contains(s(line, "id")));
            lines.add(copy);
        }
        return cartData(lines, false);
    }

    /** 带 promotionId 时先按秒杀价加（secKillAdd），超出限购的部分另成原价的一行，回答里的 newNormalProductShoppingCart */
    private synchronized Object addShopCart(Call c) {
        user(c);
        String promotion = c.p("promotionId");
        int num = c.num("productCount", 0);
        int rest = promotion.isEmpty() ? num : num - secKillAdd(promotion, c.p("spuCode"), num);
        JsonObject line = rest > 0 || promotion.isEmpty() ? addLine(c.p("spuCode"), rest) : null;
        return obj("totalCount", cart.size(), "newNormalProductShoppingCart",
                promotion.isEmpty() || line == null ? null : obj("shoppingCartId", Long.parseLong(s(line, "id"))));
    }

    private synchronized Object updateCartNum(Call c) {
        user(c);
        for (JsonElement e : c.jsonParam("itemlist").getAsJsonArray()) {
            JsonObject item = e.getAsJsonObject();
            setCount(line(s(item, "shoppingCartId")), item.get("productNum").getAsInt());
        }
        return cartVO(c);
    }

    private synchronized Object checkCartLines(Call c) {
        user(c);
        boolean on = c.num("checkStatus", 1) == 1;
        for (String id : ids(c.jsonParam("shoppingCartIdList"))) {
            line(id).addProperty("checked", on);
        }
        return cartVO(c);
    }

    private synchronized Object deleteCartLines(Call c) {
        user(c);
        for (String id : ids(c.jsonParam("shoppingcartid"))) {
            cart.remove(line(id));
            exchangeChoices.remove(id);
        }
        return cartVO(c);
    }

    private synchronized Object cartCount(Call c) {
        user(c);
        JsonArray lines = new JsonArray();
        for (JsonObject line : cart) {
            JsonObject p = product(s(line, "spu"));
            lines.add(obj("cartId", s(line, "id"), "buyNum", line.get("count").getAsInt(), "supplyId", s(p, "shop"),
                    "spuCode", s(p, "spuCode")));
        }
        return obj("count", cart.size(), "cartNumList", lines);
    }

    /** 提交前的检查：库存不够的行逐条报出，全部可买时为空表 */
    private synchronized Object submitCheck(Call c) {
        user(c);
        JsonArray problems = new JsonArray();
        for (String id : ids(c.jsonParam("shoppingcartid"))) {
            JsonObject line = line(id);
            JsonObject p = product(s(line, "spu"));
            if (line.get("count").getAsInt() > p.get("stock").getAsInt()) {
                problems.add(obj("supplyName", shopName(s(p, "shop")), "productName", s(p, "name"), "specification", s(p, "spec")));
            }
        }
        return problems;
    }

    // ---------------------------------------------------------------- 换购

    /** 购物车行 id → 这一行选定的换购：ruleId 和换购的商品（items：id、spu、price） */
    private final Map<String, JsonObject> exchangeChoices = new HashMap<>();

    /** 商品的换购活动（shop.json 的 exchangeBuys），没有时 null */
    private JsonObject exchangeBuy(String spuCode) {
        for (JsonElement e : data.getAsJsonArray("exchangeBuys")) {
            if (s(e.getAsJsonObject(), "spuCode").equals(spuCode)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** 换购的一件商品（PromitionChangeProductBean / PromotionChangeChildrenBean 的字段名），价格是换购价 */
    private JsonObject exchangeProduct(String spuCode, BigDecimal price) {
        JsonObject p = product(spuCode);
        return obj("productId", s(p, "spuCode"), "spuCode", s(p, "spuCode"), "vendorId", s(p, "shop"), "productPicUrl", img(s(p, "pic")),
                "productName", s(p, "name"), "productPrice", money(price), "spec", s(p, "spec"), "factoryName", s(p, "factory"),
                "quantity", 1, "statusDesc", "0");
    }

    /** 购物车里有换购活动的商品（CartProductBean）带上活动（promotionType 9）、行上的文字和选定的换购商品 */
    private JsonObject withExchangeBuy(JsonObject line, JsonObject item) {
        JsonObject buy = exchangeBuy(s(item, "spuCode"));
        if (buy == null) {
            return item;
        }
        JsonObject choice = exchangeChoices.get(s(line, "id"));
        String desc = s(buy.getAsJsonArray("rules").get(0).getAsJsonObject(), "ruleDesc");
        JsonArray children = new JsonArray();
        for (JsonElement e : choice == null ? new JsonArray() : choice.getAsJsonArray("items")) {
            JsonObject chosen = exchangeProduct(s(e.getAsJsonObject(), "spu"), e.getAsJsonObject().get("price").getAsBigDecimal());
            chosen.addProperty("shoppingCartChangeId", s(e.getAsJsonObject(), "id"));
            children.add(chosen);
        }
        JsonArray promotions = new JsonArray();
        promotions.add(obj("promotionType", "9", "promotionId", s(buy, "promotionId"), "promotionPre", s(buy, "promotionPre"),
                "promotionName", s(buy, "name"), "promotionDesc", desc, "supplyId", s(buy, "shop")));
        item.add("promotionList", promotions);
        item.addProperty("fullPromotionChangeText", s(buy, "name"));
        item.add("promotionChangeChildren", children);
        return item;
    }

    /** 一行的换购规则（PromotionChangeProductBean）：每条规则可换的商品、这一行已选的，数量够 promotionSum 时 change 为 true */
    private synchronized Object exchangeBuyRules(Call c) {
        user(c);
        JsonObject line = line(c.p("shoppingCartId"));
        JsonObject buy = exchangeBuy(s(line, "spu"));
        if (buy == null) {
            throw new Fail("1", "该商品没有换购活动");
        }
        JsonObject choice = exchangeChoices.get(s(line, "id"));
        JsonArray rules = new JsonArray();
        for (JsonElement e : buy.getAsJsonArray("rules")) {
            JsonObject rule = e.getAsJsonObject();
            boolean selected = choice != null && s(choice, "ruleId").equals(s(rule, "ruleId"));
            JsonArray offered = new JsonArray();
            for (JsonElement o : rule.getAsJsonArray("products")) {
                offered.add(exchangeProduct(s(o.getAsJsonObject(), "spuCode"), o.getAsJsonObject().get("price").getAsBigDecimal()));
            }
            JsonArray chosen = new JsonArray();
            for (JsonElement o : selected ? choice.getAsJsonArray("items") : new JsonArray()) {
                chosen.add(exchangeProduct(s(o.getAsJsonObject(), "spu"), o.getAsJsonObject().get("price").getAsBigDecimal()));
            }
            rules.add(obj("promotionId", s(buy, "promotionId"), "ruleId", s(rule, "ruleId"), "ruleDesc", s(rule, "ruleDesc"),
                    "promotionSum", s(rule, "promotionSum"), "promitionChangeProductList", offered, "changeProductList", chosen,
                    "change", line.get("count").getAsInt() >= rule.get("promotionSum").getAsInt(), "selectRule", selected));
        }
        return obj("isLevel", "0", "promotionPre", s(buy, "promotionPre"), "changeRuleList", rules);
    }

    /** 选定换购（PromotionChangeProductDto，json）：行的数量须够规则的 promotionSum，只收规则里的商品，按规则的换购价；取代原来选的 */
    private synchronized Object chooseExchangeBuy(Call c) {
        user(c);
        JsonObject line = line(s(c.json, "shoppingCartId"));
        JsonObject buy = exchangeBuy(s(line, "spu"));
        JsonObject rule = null;
        for (JsonElement e : buy == null ? new JsonArray() : buy.getAsJsonArray("rules")) {
            rule = s(e.getAsJsonObject(), "ruleId").equals(s(c.json, "selectRuleId")) ? e.getAsJsonObject() : rule;
        }
        if (rule == null) {
            throw new Fail("1", "换购规则不存在");
        }
        if (line.get("count").getAsInt() < rule.get("promotionSum").getAsInt()) {
            throw new Fail("1", "进货单中商品数量未满" + s(rule, "promotionSum") + s(product(s(line, "spu")), "unit") + "，暂不可换购");
        }
        JsonArray items = new JsonArray();
        for (JsonElement e : c.json.has("shoppingCartChangeList") ? c.json.getAsJsonArray("shoppingCartChangeList") : new JsonArray()) {
            for (JsonElement o : rule.getAsJsonArray("products")) {
                if (s(o.getAsJsonObject(), "spuCode").equals(s(e.getAsJsonObject(), "spuCode"))) {
                    items.add(obj("id", String.valueOf(nextId++), "spu", s(o.getAsJsonObject(), "spuCode"), "price", o.getAsJsonObject().get("price").getAsBigDecimal()));
                }
            }
        }
        exchangeChoices.put(s(line, "id"), obj("ruleId", s(rule, "ruleId"), "items", items));
        return cartData(cart, false);
    }

    /** 删掉选定的一件换购商品（shoppingCartChangeId） */
    private synchronized Object deleteExchangeBuy(Call c) {
        user(c);
        for (JsonObject choice : exchangeChoices.values()) {
            JsonArray items = choice.getAsJsonArray("items");
            for (int i = items.size() - 1; i >= 0; i--) {
                if (s(items.get(i).getAsJsonObject(), "id").equals(c.p("shoppingCartChangeId"))) {
                    items.remove(i);
                }
            }
        }
        return cartData(cart, false);
    }

    // ---------------------------------------------------------------- 热销榜、渠道申请

    /** 各商品的订购件数（全部订单） */
    private synchronized Map<String, Integer> sales() {
        Map<String, Integer> sales = new HashMap<>();
        for (JsonObject order : orders) {
            for (JsonElement e : order.getAsJsonArray("productList")) {
                sales.merge(s(e.getAsJsonObject(), "spuCode"), e.getAsJsonObject().get("quantity").getAsInt(), Integer::sum);
            }
        }
        return sales;
    }

    /** 订购件数（各订单合计）多的商品在前 */
    private Comparator<JsonObject> bySales(Map<String, Integer> sales) {
        return (a, b) -> sales.getOrDefault(s(b, "spuCode"), 0) - sales.getOrDefault(s(a, "spuCode"), 0);
    }

    /** 与 spuCode 同分类的商品（spuCode 为空时全部），订购件数多的在前 */
    private List<JsonObject> hotInCategory(String spuCode) {
        String category = spuCode.isEmpty() ? "" : s(product(spuCode), "category");
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray("products")) {
            if (category.isEmpty() || category.equals(s(e.getAsJsonObject(), "category"))) {
                list.add(e.getAsJsonObject());
            }
        }
        list.sort(bySales(sales()));
        return list;
    }

    /** 热销榜（HomeRecommendListBean）：所给商品同分类的商品按订购件数，pageId、pageSize 分页 */
    private Object cityHotSale(Call c) {
        List<JsonObject> ranked = hotInCategory(c.p("spuCode").trim());
        int page = Math.max(1, c.num("pageId", 1));
        int size = Math.max(1, c.num("pageSize", 10));
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(ranked.size(), page * size); i++) {
            list.add(homeProduct(ranked.get(i)));
        }
        return obj("floorName", "热销榜", "list", list, "hasNextPage", page * size < ranked.size());
    }

    /** 搜索结果里的热销卡片（SearchHotSaleBean）：所搜商品同分类里卖得最好的一个 */
    private Object searchHotSale(Call c) {
        List<JsonObject> ranked = hotInCategory(c.p("spuCode").trim());
        JsonArray list = new JsonArray();
        if (!ranked.isEmpty()) {
            JsonObject p = ranked.get(0);
            String categoryName = "";
            for (JsonElement e : data.getAsJsonArray("categories")) {
                categoryName = s(e.getAsJsonObject(), "id").equals(s(p, "category")) ? s(e.getAsJsonObject(), "name") : categoryName;
            }
            list.add(obj("spu_code", s(p, "spuCode"), "product_name", s(p, "name"), "short_name", s(p, "name"), "spec", s(p, "spec"),
                    "factory_name_cn", s(p, "factory"), "pic_path", img(s(p, "pic")), "seller_code", s(p, "shop"),
                    "seller_name", shopName(s(p, "shop")), "shopName", shopName(s(p, "shop")), "unit", s(p, "unit"),
                    "minimum_packing", "1", "wholesale_num", "1", "showPrice", p.get("price").getAsDouble(), "stockCount", p.get("stock").getAsInt(),
                    "statusDesc", 0, "hotRank", 1, "hotRankName", categoryName + "热销榜", "isZiYingFlag", shop(s(p, "shop")).has("ziYing") ? 1 : 0));
        }
        return obj("loginFlag", loggedIn(c) ? "1" : "0", "productList", list);
    }

    /** 申请渠道：记在采购权限的申请里（userId/店铺），商品须是那家店的 */
    private synchronized Object applyChannel(Call c) {
        JsonObject account = user(c);
        JsonObject p = product(c.p("spuCode"));
        if (!s(p, "shop").equals(c.p("sellerCode"))) {
            throw new Fail("1", "店铺没有这个商品");
        }
        purchaseAuths.put(s(account, "userId") + "/" + c.p("sellerCode"), obj("channel", true, "spuCode", s(p, "spuCode")));
        return "申请已提交";
    }

    // ---------------------------------------------------------------- 订单

    /** 下单的购物车行：参数 orderList 里各店的 shopCartIdList，没有时为勾选的行 */
    private List<JsonObject> orderLines(JsonObject params) {
        List<JsonObject> lines = new ArrayList<>();
        if (params.has("orderList")) {
            for (JsonElement shop : params.getAsJsonArray("orderList")) {
                if (shop.getAsJsonObject().has("shopCartIdList")) {
                    for (String id : ids(shop.getAsJsonObject().get("shopCartIdList"))) {
                        lines.add(line(id));
                    }
                }
            }
        }
        if (lines.isEmpty()) {
            for (JsonObject line : cart) {
                if (line.get("checked").getAsBoolean()) {
                    lines.add(line);
                }
            }
        }
        if (lines.isEmpty()) {
            throw new Fail("1", "没有勾选的商品");
        }
        return lines;
    }

    /** 缺货单再次提交（isPart 2）：productList 是缺货的各行（id 为购物车行）留下的数量，0 为这次不买 */
    private List<JsonObject> partLines(JsonObject params) {
        List<JsonObject> lines = new ArrayList<>();
        for (JsonElement e : params.getAsJsonArray("productList")) {
            JsonObject item = e.getAsJsonObject();
            if (item.get("productCount").getAsInt() > 0) {
                JsonObject line = line(s(item, "id"));
                line.addProperty("count", item.get("productCount").getAsInt());
                lines.add(line);
            }
        }
        if (lines.isEmpty()) {
            throw new Fail("1", "请您选择商品后再提交！");
        }
        return lines;
    }

    /** 参数 orderList 里给这家店的留言 */
    private static String leaveMsg(JsonObject params, String shop) {
        if (params.has("orderList")) {
            for (JsonElement e : params.getAsJsonArray("orderList")) {
                if (shop.equals(s(e.getAsJsonObject(), "supplyId"))) {
                    return s(e.getAsJsonObject(), "leaveMsg");
                }
            }
        }
        return "";
    }

    /** 确认订单：下单的行按店铺分组，带上金额（CartData 的字段名）；第一次确认（submitType 1）时各店用上能用的最大的券 */
    private synchronized Object checkOrder(Call c) {
        user(c);
        JsonObject params = c.jsonParam("jsonParams").getAsJsonObject();
        if (!c.p("shopCartIds").isEmpty()) {
            JsonArray ids = new JsonArray();
            for (String id : c.p("shopCartIds").split(",")) {
                ids.add(id.trim());
            }
            JsonArray orderList = new JsonArray();
            orderList.add(obj("shopCartIdList", ids));
            params.add("orderList", orderList);
        }
        JsonObject cartData = cartData(orderLines(params), true);
        BigDecimal coupons = BigDecimal.ZERO;
        BigDecimal freights = BigDecimal.ZERO;
        BigDecimal codeMoney = BigDecimal.ZERO;
        for (JsonElement e : cartData.getAsJsonArray("shopCartList")) {
            JsonObject group = e.getAsJsonObject();
            String shop = s(group, "supplyId");
            BigDecimal total = group.get("productTotalPrice").getAsBigDecimal();
            JsonObject coupon = usedCoupon(shop, total, c.p("allCheckCouponCodeList"));
            if (coupon == null && "1".equals(c.p("submitType")) && !(SELF_SHOP.equals(shop) && !c.p("couponCode").isEmpty())) {
                // 第一次确认订单：替采购商选上这家店能用的、减得最多的券
                for (JsonObject t : usableCoupons(shop, total)) {
                    coupon = coupon == null || t.get("amount").getAsBigDecimal().compareTo(coupon.get("amount").getAsBigDecimal()) > 0 ? t : coupon;
                }
            }
            BigDecimal off = coupon == null ? BigDecimal.ZERO : coupon.get("amount").getAsBigDecimal();
            BigDecimal code = SELF_SHOP.equals(shop) ? couponCodeMoney(c.p("couponCode"), total) : BigDecimal.ZERO;
            BigDecimal freight = group.get("freight").getAsBigDecimal();
            group.addProperty("hasAvailableCoupon", !usableCoupons(shop, total).isEmpty());
            group.addProperty("noAvailableCouponTxt", "暂无可用");
            group.addProperty("orderCouponMoney", off);
            group.addProperty("checkCouponCodeStr", coupon == null ? "" : s(coupon, "templateCode"));
            group.addProperty("showCouponText", SELF_SHOP.equals(shop));
            group.addProperty("orderPayMoney", total.subtract(off).subtract(code).add(freight));
            coupons = coupons.add(off);
            freights = freights.add(freight);
            codeMoney = codeMoney.add(code);
            if (code.signum() > 0) {
                cartData.addProperty("couponSum", s(couponCode(c.p("couponCode")), "limit"));
            }
        }
        BigDecimal total = cartData.get("selectedTotalPrice").getAsBigDecimal();
        // 店铺优惠券一行含自营店的优惠券码；销售返点替身里没有
        cartData.addProperty("allOrderCouponMoney", coupons.add(codeMoney));
        cartData.addProperty("allOrderShareMoney", 0);
        cartData.addProperty("allOrderShareCouponMoneyTotal", codeMoney);
        cartData.addProperty("freightValue", money(freights));
        cartData.addProperty("selectedTotalPrice", total.subtract(coupons).subtract(codeMoney).add(freights));
        return cartData;
    }

    /** 自营店：App 按这个 id 显示它的运费规则、优惠券码和免运费提示 */
    private static final String SELF_SHOP = "8353";

    /**
     * 店铺的运费：shop.json 里店铺的 freightRules 中金额落在 [downValue, upValue) 的那条的 ruleValue（upValue 为 0 不封顶）；
     * 没有规则或没买东西时为 0
     */
    private BigDecimal freight(String shopId, BigDecimal total) {
        JsonObject shop = shop(shopId);
        for (JsonElement e : total.signum() > 0 && shop.has("freightRules") ? shop.getAsJsonArray("freightRules") : new JsonArray()) {
            JsonObject rule = e.getAsJsonObject();
            BigDecimal up = rule.get("upValue").getAsBigDecimal();
            if (total.compareTo(rule.get("downValue").getAsBigDecimal()) >= 0 && (up.signum() == 0 || total.compareTo(up) < 0)) {
                return rule.get("ruleValue").getAsBigDecimal();
            }
        }
        return BigDecimal.ZERO;
    }

    /** 采购商领过的、这家店的、金额够门槛的券 */
    private List<JsonObject> usableCoupons(String shop, BigDecimal total) {
        List<JsonObject> usable = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray("coupons")) {
            JsonObject t = e.getAsJsonObject();
            if (shop.equals(s(t, "shop")) && receivedCoupons.contains(s(t, "templateCode")) && total.compareTo(t.get("limit").getAsBigDecimal()) >= 0) {
                usable.add(t);
            }
        }
        return usable;
    }

    /** 这家店在 shop.json 里有券（购物车的店铺显示"领券"） */
    private boolean hasCoupons(String shop) {
        for (JsonElement e : data.getAsJsonArray("coupons")) {
            if (shop.equals(s(e.getAsJsonObject(), "shop"))) {
                return true;
            }
        }
        return false;
    }

    /** 选中的券码（逗号分隔）里这家店能用的一张（后选的优先），没有时为 null */
    private JsonObject usedCoupon(String shop, BigDecimal total, String checked) {
        JsonObject used = null;
        List<String> codes = Arrays.asList(checked.split(","));
        for (JsonObject t : usableCoupons(shop, total)) {
            used = codes.contains(s(t, "templateCode")) && (used == null || codes.indexOf(s(t, "templateCode")) > codes.indexOf(s(used, "templateCode"))) ? t : used;
        }
        return used;
    }

    /** shop.json 里的优惠券码（自营店用），不认识时拒绝 */
    private JsonObject couponCode(String code) {
        for (JsonElement e : data.getAsJsonArray("couponCodes")) {
            if (code.equalsIgnoreCase(s(e.getAsJsonObject(), "code"))) {
                return e.getAsJsonObject();
            }
        }
        throw new Fail("1", "优惠券码“" + code + "”不存在");
    }

    /** 自营店用优惠券码减的钱：没给券码为 0，不认识或自营商品不够门槛时拒绝 */
    private BigDecimal couponCodeMoney(String code, BigDecimal total) {
        if (code.isEmpty()) {
            return BigDecimal.ZERO;
        }
        JsonObject found = couponCode(code);
        if (total.compareTo(found.get("limit").getAsBigDecimal()) < 0) {
            throw new Fail("1", "自营商品满" + s(found, "limit") + "元才能使用优惠券码");
        }
        return found.get("amount").getAsBigDecimal();
    }

    /** 提交的参数 orderList 里这家店的那一项（SubmitOrderParams.CartItem），没有时为空对象 */
    private static JsonObject orderItem(JsonObject params, String shop) {
        for (JsonElement e : params.has("orderList") ? params.getAsJsonArray("orderList") : new JsonArray()) {
            if (shop.equals(s(e.getAsJsonObject(), "supplyId"))) {
                return e.getAsJsonObject();
            }
        }
        return new JsonObject();
    }

    /**
     * 确认订单页一家店的券（CouponCheckOrderData）：采购商领过的这家店的券，这家店勾选的购物车行够门槛的可用；
     * couponDTOList 里这家店的券码为选中，一单只用一张（后选的那张），回答选中的券码
     */
    private synchronized Object checkOrderCoupons(Call c) {
        user(c);
        String shop = c.p("sellerCode");
        StringBuilder chosen = new StringBuilder();
        for (JsonElement e : c.jsonParam("couponDTOList").getAsJsonArray()) {
            JsonObject dto = e.getAsJsonObject();
            for (String code : shop.equals(s(dto, "sellerCode")) && dto.has("couponCodeList") ? ids(dto.get("couponCodeList")) : new ArrayList<String>()) {
                chosen.append(code).append(',');
            }
        }
        BigDecimal total = BigDecimal.ZERO;
        for (JsonObject line : cart) {
            JsonObject p = product(s(line, "spu"));
            if (shop.equals(s(p, "shop")) && line.get("checked").getAsBoolean()) {
                total = total.add(linePrice(line, p).multiply(line.get("count").getAsBigDecimal()));
            }
        }
        JsonObject used = usedCoupon(shop, total, chosen.toString());
        JsonArray list = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("coupons")) {
            JsonObject t = e.getAsJsonObject();
            if (shop.equals(s(t, "shop")) && receivedCoupons.contains(s(t, "templateCode"))) {
                boolean usable = total.compareTo(t.get("limit").getAsBigDecimal()) >= 0;
                list.add(obj("couponCode", s(t, "templateCode"), "templateId", s(t, "templateCode"), "sellerCode", shop,
                        "tempType", 0, "tempShopType", ziYing(shop) ? 0 : 1, "tempEnterpriseName", shopName(shop),
                        "denomination", t.get("amount").getAsInt(), "limitprice", money(t.get("limit").getAsBigDecimal()),
                        "couponDescribe", s(t, "name"), "limitShowText", "限" + shopName(shop) + "使用",
                        "begindate", s(t, "begin"), "endDate", s(t, "end"), "useTimeStr", s(t, "begin") + " 至 " + s(t, "end"),
                        "isUseCoupon", usable ? 1 : 0, "isCheckCoupon", t == used ? 1 : 0,
                        "noCheckReason", usable ? "" : "未满" + money(t.get("limit").getAsBigDecimal()) + "元"));
            }
        }
        return obj("couponInfoDtoList", list, "checkCouponCodeStr", used == null ? "" : s(used, "templateCode"),
                "couponRuleTitle", "优惠券使用规则", "couponRuleContent", "每家店的订单可用一张该店的券，订单金额须满券的门槛");
    }

    /** 购物车行按店铺分组（CartData 的字段名）；合计只算勾选的行，确认订单时给的行都算勾选 */
    private JsonObject cartData(List<JsonObject> lines, boolean allSelected) {
        Map<String, JsonArray> byShop = new LinkedHashMap<>();
        Map<String, BigDecimal> shopTotals = new HashMap<>();
        Map<String, Boolean> shopAll = new HashMap<>();
        BigDecimal total = BigDecimal.ZERO;
        int quantity = 0;
        int selected = 0;
        for (JsonObject line : lines) {
            JsonObject p = product(s(line, "spu"));
            int count = line.get("count").getAsInt();
            boolean on = allSelected || line.get("checked").getAsBoolean();
            int stock = p.get("stock").getAsInt();
            byShop.computeIfAbsent(s(p, "shop"), k -> new JsonArray()).add(withExchangeBuy(line, obj("shoppingCartId", Long.parseLong(s(line, "id")),
                    "spuCode", s(p, "spuCode"), "productName", s(p, "name"), "spec", s(p, "spec"), "factoryName", s(p, "factory"),
                    "productPicUrl", img(s(p, "pic")), "productPrice", linePrice(line, p), "quantity", count,
                    "vendorId", Long.parseLong(s(p, "shop")), "unit", s(p, "unit"), "stockCount", stock,
                    "statusDesc", stock > 0 ? 0 : -5, "stepCount", 1, "baseCount", 1, "selectedProduct", on)));
            shopAll.merge(s(p, "shop"), on, Boolean::logicalAnd);
            shopTotals.putIfAbsent(s(p, "shop"), BigDecimal.ZERO);
            if (on) {
                BigDecimal sum = linePrice(line, p).multiply(BigDecimal.valueOf(count));
                shopTotals.merge(s(p, "shop"), sum, BigDecimal::add);
                total = total.add(sum);
                quantity += count;
                selected++;
            }
        }
        JsonArray groups = new JsonArray();
        BigDecimal freights = BigDecimal.ZERO;
        for (Map.Entry<String, JsonArray> shop : byShop.entrySet()) {
            BigDecimal shopTotal = shopTotals.get(shop.getKey());
            BigDecimal freight = freight(shop.getKey(), shopTotal);
            freights = freights.add(freight);
            groups.add(obj("index", groups.size(), "supplyId", Long.parseLong(shop.getKey()), "supplyName", shopName(shop.getKey()),
                    "products", shop.getValue(), "productTotalPrice", shopTotal, "productPriceCount", shopTotal, "orderPayMoney", shopTotal.doubleValue(),
                    "freight", money(freight), "orderFreight", money(freight), "orderUuid", UUID.randomUUID().toString(),
                    "freighRuleList", shop(shop.getKey()).get("freightRules"),
                    "checkGroup", shopAll.get(shop.getKey()), "payType", data.get("defaultPayType").getAsInt(), "couponFlag", hasCoupons(shop.getKey())));
        }
        return obj("shopCartList", groups, "selectedTotalPrice", total, "allOrderProductMoney", total,
                "productTotalPrice", money(total), "fullReductionMoney", "0", "selectedTypeCount", selected,
                "selectedTotalQuantity", quantity, "totalCount", lines.size(),
                "selectedAll", !lines.isEmpty() && selected == lines.size(), "orderFreight", money(freights), "billType", 1);
    }

    /** 按提交参数重算金额（OrderMoney） */
    private synchronized Object orderMoney(Call c) {
        user(c);
        List<JsonObject> lines = orderLines(c.jsonParam("submitJson").getAsJsonObject());
        JsonObject cartData = cartData(lines, true);
        double sum = cartData.get("selectedTotalPrice").getAsDouble();
        return obj("totalCount", lines.size(), "allOrderProductMoney", sum, "orderFreight", 0, "couponMoney", 0,
                "orderPayMoney", sum);
    }

    /** 提交订单：下单的行按店铺各成一单（待付款），扣库存，从购物车移除 */
    private Object submitOrder(Call c) {
        List<JsonObject> addresses = addresses(user(c));
        JsonObject params = c.jsonParam("jsonParams").getAsJsonObject();
        synchronized (this) {
            JsonObject address = addresses.isEmpty() ? null : addresses.get(0);
            for (JsonObject a : addresses) {
                address = params.has("addressId") && s(a, "id").equals(s(params, "addressId")) ? a : address;
            }
            if (address == null) {
                throw new Fail("1", "请先添加收货地址");
            }
            Map<String, JsonArray> byShop = new LinkedHashMap<>();
            Map<String, BigDecimal> totals = new HashMap<>();
            List<JsonObject> lines = "2".equals(s(params, "isPart")) ? partLines(params) : orderLines(params);
            // 按现货（商品的 onHand）发：有一行超出现货的店这次不下单，它的行列进缺货单（submitStatus 2）
            Set<String> shortShops = new LinkedHashSet<>();
            for (JsonObject line : lines) {
                JsonObject p = product(s(line, "spu"));
                if (p.has("onHand") && line.get("count").getAsInt() > p.get("onHand").getAsInt()) {
                    shortShops.add(s(p, "shop"));
                }
            }
            JsonArray shortList = new JsonArray();
            BigDecimal shortMoney = BigDecimal.ZERO;
            for (JsonObject line : new ArrayList<>(lines)) {
                JsonObject p = product(s(line, "spu"));
                if (shortShops.contains(s(p, "shop"))) {
                    int available = p.has("onHand") ? p.get("onHand").getAsInt() : p.get("stock").getAsInt();
                    int count = Math.min(line.get("count").getAsInt(), available);
                    shortMoney = shortMoney.add(linePrice(line, p).multiply(BigDecimal.valueOf(count)));
                    shortList.add(obj("id", s(line, "id"), "productName", s(p, "name"), "productCount", count,
                            "productNormalCount", line.get("count").getAsInt(), "stockAmount", available, "minimumPacking", 1));
                    lines.remove(line);
                }
            }
            for (JsonObject line : lines) {
                JsonObject p = product(s(line, "spu"));
                int count = line.get("count").getAsInt();
                if (count > p.get("stock").getAsInt()) {
                    throw new Fail("1", s(p, "name") + " 库存不足");
                }
                BigDecimal sum = linePrice(line, p).multiply(BigDecimal.valueOf(count));
                totals.merge(s(p, "shop"), sum, BigDecimal::add);
                JsonObject item = listProduct(p);
                // 订单行的短名只有退换货页读（品名后跟着它）：给规格，不再重复品名
                item.addProperty("shortName", s(p, "spec"));
                item.addProperty("quantity", count);
                item.addProperty("productAllMoney", money(sum));
                item.addProperty("billMoney", sum.doubleValue());
                item.addProperty("productPrice", linePrice(line, p).doubleValue()); // 这一行买下的单价（秒杀行为秒杀价）
                item.addProperty("payPrice", money(linePrice(line, p)));
                item.addProperty("orderDetailId", String.valueOf(nextId++)); // 订单行自己的 id（同一商品的秒杀行、套餐行和原价行各一行）
                byShop.computeIfAbsent(s(p, "shop"), k -> new JsonArray()).add(item);
            }
            JsonArray ids = new JsonArray();
            BigDecimal all = BigDecimal.ZERO;
            String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
            for (Map.Entry<String, JsonArray> shop : byShop.entrySet()) {
                String orderId = "DD" + (nextId++);
                BigDecimal products = totals.get(shop.getKey());
                JsonObject item = orderItem(params, shop.getKey());
                JsonObject coupon = usedCoupon(shop.getKey(), products, s(item, "checkCouponCodeStr"));
                BigDecimal freight = freight(shop.getKey(), products);
                // 店铺券减的钱，自营店的优惠券码算作店铺券
                BigDecimal off = (coupon == null ? BigDecimal.ZERO : coupon.get("amount").getAsBigDecimal())
                        .add(SELF_SHOP.equals(shop.getKey()) ? couponCodeMoney(s(params, "couponCode"), products) : BigDecimal.ZERO);
                BigDecimal sum = products.add(freight).subtract(off);
                if (coupon != null) {
                    receivedCoupons.remove(s(coupon, "templateCode"));
                    usedCoupons.add(s(coupon, "templateCode"));
                }
                all = all.add(sum);
                ids.add(orderId);
                int pieces = 0;
                for (JsonElement e : shop.getValue()) {
                    pieces += e.getAsJsonObject().get("quantity").getAsInt();
                }
                // orderTotal 是商品金额（订单行之和，不减券、不含运费），finalPay 是应付金额
                orders.add(0, obj("orderId", orderId, "orderStatus", "1", "orderStatusName", "待付款", "supplyId", shop.getKey(),
                        "supplyName", shopName(shop.getKey()), "qq", s(shop(shop.getKey()), "qq"), "orderTotal", money(products), "finalPay", money(sum), "freight", money(freight), "orderCouponMoney", off,
                        "payType", item.has("payType") ? item.get("payType").getAsInt() : 1, "payTypeId", s(item, "payType"), "isZiYingFlag", ziYing(shop.getKey()) ? 1 : 0, "isSupportIM", 0, "canShowRemind", 0, "isEvaluate", 0,
                        "billType", params.has("billType") ? params.get("billType").getAsInt() : 0, "createTime", now, "times", System.currentTimeMillis(),
                        "productList", shop.getValue(), "varietyNumber", String.valueOf(shop.getValue().size()), "productNumber", String.valueOf(pieces),
                        "leaveMsg", leaveMsg(params, shop.getKey()), "address", deliveryAddress(address)));
                withAdviser(orders.get(0), params, shop.getKey());
                withGifts(orders.get(0));
            }
            for (JsonObject line : lines) {
                JsonObject p = product(s(line, "spu"));
                p.addProperty("stock", p.get("stock").getAsInt() - line.get("count").getAsInt());
                if (p.has("onHand")) {
                    p.addProperty("onHand", p.get("onHand").getAsInt() - line.get("count").getAsInt());
                }
                cart.remove(line);
            }
            if (shortList.size() > 0) {
                return obj("orderIdList", ids, "submitStatus", 2, "times", PAY_SECONDS * 1000, "productList", shortList,
                        "orderUrl", params, "orderMoney", obj("totalCount", shortList.size(), "allOrderProductMoney", shortMoney.doubleValue(),
                                "orderFreight", 0, "orderPayMoney", shortMoney.doubleValue()));
            }
            return obj("orderIdList", ids, "submitStatus", 1, "times", PAY_SECONDS * 1000,
                    "orderMoney", obj("totalCount", lines.size(), "allOrderProductMoney", all.doubleValue(),
                            "orderFreight", 0, "orderPayMoney", all.doubleValue()));
        }
    }

    /** 下单后可付款的时长（秒）；下单的回答里 times 是剩下的毫秒 */
    private static final long PAY_SECONDS = 24 * 3600;

    private JsonObject findOrder(String orderId) {
        for (JsonObject order : orders) {
            if (s(order, "orderId").equals(orderId)) {
                return order;
            }
        }
        throw new Fail("1", "订单不存在: " + orderId);
    }

    /** 订单列表：状态 0 或空为全部，否则按 orderStatus 过滤 */
    private synchronized Object orderList(Call c) {
        JsonObject account = user(c);
        JsonObject params = c.jsonParam("jsonParams").getAsJsonObject();
        JsonObject filter = params.has("param") ? params.getAsJsonObject("param") : new JsonObject();
        String status = filter.has("orderStatus") ? s(filter, "orderStatus") : "";
        int page = params.has("pageNo") ? Math.max(1, params.get("pageNo").getAsInt()) : 1;
        int size = params.has("pageSize") ? Math.max(1, params.get("pageSize").getAsInt()) : 10;
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject order : orders) {
            if (status.isEmpty() || "0".equals(status) || status.equals(s(order, "orderStatus"))) {
                found.add(order);
            }
        }
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(found.size(), page * size); i++) {
            JsonObject order = found.get(i).deepCopy();
            if ("1".equals(s(order, "orderStatus"))) {
                // 待付款的订单还剩几秒可付（下单后 PAY_SECONDS 秒内）
                order.addProperty("residualTime", Math.max(0, PAY_SECONDS - (System.currentTimeMillis() - order.get("times").getAsLong()) / 1000));
            }
            list.add(order);
        }
        return obj("orderList", list, "totalCount", found.size(), "pageCount", (found.size() + size - 1) / size,
                "cancelReasonTypeInfo", data.get("cancelReasons"), "qualificationReminder", qualificationReminder(account));
    }

    private synchronized Object cancelOrder(Call c) {
        user(c);
        JsonObject params = c.jsonParam("jsonParams").getAsJsonObject();
        JsonObject order = findOrder(s(params, "flowId"));
        if (!"1".equals(s(order, "orderStatus"))) {
            throw new Fail("1", "只有待付款的订单可以取消");
        }
        if (!data.getAsJsonObject("cancelReasons").has(s(params, "cancelReasonType"))) {
            throw new Fail("1", "请选择取消原因");
        }
        order.addProperty("orderStatus", "10");
        order.addProperty("orderStatusName", "已取消");
        order.addProperty("cancelTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        order.addProperty("cancelReasonType", s(params, "cancelReasonType"));
        order.addProperty("otherCancelReason", s(params, "otherCancelReason"));
        for (JsonElement e : order.getAsJsonArray("productList")) {
            JsonObject p = product(s(e.getAsJsonObject(), "spuCode"));
            p.addProperty("stock", p.get("stock").getAsInt() + e.getAsJsonObject().get("quantity").getAsInt());
        }
        return "success";
    }

    /** 取消的订单何时、为何取消（CancelOrderBean）：原因是 shop.json cancelReasons 里选的那条，另填了原因时跟在后面；jsonParams 就是订单号 */
    private synchronized Object cancelInfo(Call c) {
        user(c);
        JsonObject order = findOrder(c.p("jsonParams"));
        if (!"10".equals(s(order, "orderStatus"))) {
            throw new Fail("1", "该订单没有取消");
        }
        String reason = s(data.getAsJsonObject("cancelReasons"), s(order, "cancelReasonType"));
        String other = s(order, "otherCancelReason");
        return obj("cancelTime", s(order, "cancelTime"), "cancelReasonValue", s(order, "cancelReasonType"),
                "otherCancelReason", other, "cancelResult", other.isEmpty() ? reason : reason + "：" + other);
    }

    /** 订单列表上方的证照提醒：已过期或 qualificationRemindDays 天内过期的证照（企业资料的 qcList）有几张；没有时为空 */
    private String qualificationReminder(JsonObject account) {
        JsonObject enterprise = enterprise(account);
        String limit = new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis()
                + data.get("qualificationRemindDays").getAsLong() * 24 * 3600 * 1000));
        int due = 0;
        for (JsonElement e : enterprise.has("qcList") ? enterprise.getAsJsonArray("qcList") : new JsonArray()) {
            String end = s(e.getAsJsonObject(), "rawEndTime");
            due += !end.isEmpty() && end.compareTo(limit) <= 0 ? 1 : 0;
        }
        return due == 0 ? "" : "您有" + due + "张证照已过期或即将过期，请及时更新，以免影响发货";
    }

    // ---------------------------------------------------------------- 物流

    /** 订单号 → 物流轨迹（ThirdLogisticsBean：doOpTime 毫秒、remark、logSource），新的在前；发货和签收时记下 */
    private final Map<String, JsonArray> tracks = new HashMap<>();

    private synchronized void track(String orderId, String remark) {
        JsonArray steps = new JsonArray();
        steps.add(obj("doOpTime", String.valueOf(System.currentTimeMillis()), "remark", remark,
                "logSource", s(data.getAsJsonObject("carrier"), "name")));
        steps.addAll(tracks.getOrDefault(orderId, new JsonArray()));
        tracks.put(orderId, steps);
    }

    private static String expressNo(String orderId) {
        return "SF" + orderId.replaceAll("\\D", "");
    }

    /** 发过货的订单，没有时拒绝 */
    private synchronized JsonArray shipped(Call c) {
        user(c);
        String orderId = c.p("jsonParams");
        findOrder(orderId);
        if (!tracks.containsKey(orderId)) {
            throw new Fail("1", "该订单还没有发货");
        }
        return tracks.get(orderId);
    }

    /** 物流轨迹：jsonParams 就是订单号 */
    private Object logisticsSteps(Call c) {
        return shipped(c);
    }

    /** 承运商（CarrierBean）：快递公司、运单号和状态（签收前运输中） */
    private synchronized Object carrier(Call c) {
        shipped(c);
        String status = "7".equals(s(findOrder(c.p("jsonParams")), "orderStatus")) ? "已签收" : "运输中";
        return obj("expressNum", expressNo(c.p("jsonParams")), "carrierName", s(data.getAsJsonObject("carrier"), "name"), "status", status);
    }

    /** 商家配送的配送信息（LogisticsBean）：承运商、运单号、发货时间、联系人和电话 */
    private synchronized Object deliveryInfo(Call c) {
        JsonArray steps = shipped(c);
        JsonObject carrier = data.getAsJsonObject("carrier");
        long shippedAt = Long.parseLong(s(steps.get(steps.size() - 1).getAsJsonObject(), "doOpTime"));
        return obj("deliveryPerson", s(carrier, "name"), "deliveryExpressNo", expressNo(c.p("jsonParams")),
                "deliveryDate", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(shippedAt)),
                "deliveryContactPerson", s(carrier, "contact"), "deliveryContactPhone", s(carrier, "phone"));
    }

    // ---------------------------------------------------------------- 收货地址

    private synchronized Object addressList(Call c) {
        List<JsonObject> addresses = addresses(user(c));
        JsonArray list = new JsonArray();
        for (JsonObject a : addresses) {
            list.add(a);
        }
        return list;
    }

    private synchronized List<JsonObject> addresses(JsonObject account) {
        return addressBooks.computeIfAbsent(s(account, "userId"), id -> new ArrayList<>());
    }

    /** 新地址（无 id）加入，有 id 的更新；第一个地址或标为默认的地址成为默认地址 */
    private synchronized Object saveAddress(Call c, JsonObject in) {
        List<JsonObject> addresses = addresses(user(c));
        if (in == null || s(in, "receiverName").isEmpty() || s(in, "contactPhone").isEmpty()) {
            throw new Fail("1", "收货人和电话不能为空");
        }
        JsonObject address = null;
        for (JsonObject a : addresses) {
            address = in.has("id") && s(a, "id").equals(s(in, "id")) ? a : address;
        }
        if (address == null) {
            address = new JsonObject();
            address.addProperty("id", nextId++);
            addresses.add(address);
        }
        for (String field : new String[]{"receiverName", "contactPhone", "provinceName", "provinceCode", "cityName",
                "cityCode", "districtName", "districtCode", "address", "addressDetail", "print_address", "purchaser", "purchaser_phone"}) {
            if (in.has(field)) {
                address.add(field, in.get(field));
            }
        }
        boolean makeDefault = addresses.size() == 1 || (in.has("defaultAddress") && in.get("defaultAddress").getAsInt() == 1);
        if (makeDefault) {
            for (JsonObject a : addresses) {
                a.addProperty("defaultAddress", 0);
            }
        }
        address.addProperty("defaultAddress", makeDefault ? 1 : address.has("defaultAddress") ? address.get("defaultAddress").getAsInt() : 0);
        return address;
    }

    /** 下单用的地址（AddressBean 的字段名） */
    private static JsonObject deliveryAddress(JsonObject address) {
        return obj("addressId", address.get("id").getAsLong(), "deliveryName", s(address, "receiverName"),
                "deliveryPhone", s(address, "contactPhone"), "addressProvince", s(address, "provinceName"),
                "addressCity", s(address, "cityName"), "addressCounty", s(address, "districtName"),
                "addressDetail", s(address, "addressDetail"), "defaultAddress", address.get("defaultAddress").getAsInt());
    }

    private synchronized Object orderAddresses(Call c) {
        List<JsonObject> addresses = addresses(user(c));
        JsonArray list = new JsonArray();
        for (JsonObject a : addresses) {
            list.add(deliveryAddress(a));
        }
        return list;
    }

    private synchronized Object deleteAddress(Call c, String id) {
        List<JsonObject> addresses = addresses(user(c));
        JsonObject address = null;
        for (JsonObject a : addresses) {
            address = s(a, "id").equals(id) ? a : address;
        }
        if (address == null) {
            throw new Fail("1", "地址不存在");
        }
        addresses.remove(address);
        if (address.get("defaultAddress").getAsInt() == 1 && !addresses.isEmpty()) {
            addresses.get(0).addProperty("defaultAddress", 1);
        }
        return "success";
    }

    private synchronized Object setDefaultAddress(Call c) {
        List<JsonObject> addresses = addresses(user(c));
        boolean found = false;
        for (JsonObject a : addresses) {
            found |= s(a, "id").equals(c.p("id"));
            a.addProperty("defaultAddress", s(a, "id").equals(c.p("id")) ? 1 : 0);
        }
        if (!found) {
            throw new Fail("1", "地址不存在");
        }
        return "success";
    }

    // ---------------------------------------------------------------- 优惠券

    private JsonObject coupon(JsonObject t, boolean received) {
        return obj("templateCode", s(t, "templateCode"), "couponTempCode", s(t, "templateCode"), "couponCode", s(t, "templateCode"),
                "couponName", s(t, "name"), "denomination", t.get("amount").getAsBigDecimal(), "limitprice", t.get("limit").getAsBigDecimal(),
                "tempEnterpriseId", s(t, "shop"), "tempEnterpriseName", shopName(s(t, "shop")), "enterpriseId", s(t, "shop"),
                "tempType", 0, "tempShopType", ziYing(s(t, "shop")) ? 0 : 1,
                "begindate", s(t, "begin"), "endDate", s(t, "end"), "couponStartTime", s(t, "begin"), "couponEndTime", s(t, "end"),
                "couponTimeText", s(t, "begin") + " 至 " + s(t, "end"), "received", received, "status", received ? 1 : 0);
    }

    /** 我的优惠券，按 coupon_status：0 可使用（领了没用、没过期），1 已使用（下单用掉的），3 已过期（领了没用、结束日期已过） */
    private synchronized Object myCoupons(Call c) {
        user(c);
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        JsonArray list = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("coupons")) {
            String code = s(e.getAsJsonObject(), "templateCode");
            boolean expired = s(e.getAsJsonObject(), "end").compareTo(today) < 0;
            if ("1".equals(c.p("coupon_status")) ? usedCoupons.contains(code)
                    : receivedCoupons.contains(code) && expired == "3".equals(c.p("coupon_status"))) {
                list.add(coupon(e.getAsJsonObject(), true));
            }
        }
        return obj("data", list, "paginator", obj("totalPages", 1, "totalCount", list.size()));
    }

    private synchronized Object receiveCoupon(Call c) {
        user(c);
        for (JsonElement e : data.getAsJsonArray("coupons")) {
            if (s(e.getAsJsonObject(), "templateCode").equals(c.p("template_code"))) {
                if (!receivedCoupons.add(c.p("template_code"))) {
                    throw new Fail("1", "已经领取过了");
                }
                return coupon(e.getAsJsonObject(), true);
            }
        }
        throw new Fail("1", "优惠券不存在");
    }

    /** 店铺（或商品所在店铺）的券：received 为 null 时全部，否则只要可领或已领的 */
    private synchronized Object shopCoupons(Call c, Boolean received) {
        user(c);
        String spu = first(c.p("spu_code"), c.p("spuCode"));
        String shop = spu == null ? first(c.p("enterprise_id"), c.p("enterpriseId")) : s(product(spu), "shop");
        JsonArray list = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("coupons")) {
            JsonObject t = e.getAsJsonObject();
            boolean has = receivedCoupons.contains(s(t, "templateCode"));
            if (s(t, "shop").equals(shop) && (received == null || has == received)) {
                list.add(coupon(t, has));
            }
        }
        return list;
    }

    // ---------------------------------------------------------------- 支付（替身）

    private synchronized Object payTypes(Call c) {
        JsonObject account = user(c);
        JsonArray list = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("payTypes")) {
            JsonObject t = e.getAsJsonObject().deepCopy();
            if (t.has("ordersOnly") && charges.containsKey(c.p("orderId"))) {
                continue; // 只付订单的方式（银行卡快捷支付），购物金充值不列
            }
            // 可选（payTypeStatus 1 为不可选）；App 的列表显示 payTypeDesc
            t.addProperty("payTypeStatus", 0);
            t.addProperty("payTypeDesc", s(t, "payName"));
            if (t.get("payTypeId").getAsInt() == 26) {
                // 银行卡快捷支付：可选；绑过卡时带卡的说明和持卡人（App 据此把"前往绑定新卡"换成"更换"）
                t.addProperty("payTypeStatus", 0);
                JsonObject card = boundCards.get(s(account, "userId"));
                if (card != null) {
                    String no = s(card, "bankCardNo");
                    t.addProperty("payTypeExcDesc", "储蓄卡(尾号" + no.substring(no.length() - 4) + ")");
                    t.addProperty("realName", s(card, "realName"));
                    t.addProperty("idCardNo", s(card, "idCardNo"));
                }
            }
            list.add(t);
        }
        return list;
    }

    /** 下单付款：这里不收款，订单保持待付款，回答未付款 */
    private synchronized Object pay(Call c) {
        user(c);
        boolean paid = true;
        for (String id : c.p("orderIds").split(",")) {
            paid &= paidOrders.contains(charges.containsKey(id.trim()) ? id.trim() : s(findOrder(id.trim()), "orderId"));
        }
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("orderIds", c.p("orderIds"));
        answer.put("payStatus", paid ? "paid" : "unpaid");
        answer.put("message", "支付替身不收款");
        return new Gson().toJsonTree(answer);
    }

    /** 上银链支付（ShBkChainPay 没有字段）：收下待付款订单的支付申请；不收款，订单仍待付款 */
    private synchronized Object shBkChainPay(Call c) {
        if (!boundCards.containsKey(s(user(c), "userId"))) {
            throw new Fail("1", "请先绑定银行卡");
        }
        if (!"1".equals(s(findOrder(c.p("flowId")), "orderStatus"))) {
            throw new Fail("1", "只有待付款的订单可以支付");
        }
        return new JsonObject();
    }

    /** 要付款的单号：购物金充值单（CZ…）或订单，都不是时拒绝 */
    private String payable(String no) {
        return charges.containsKey(no) ? no : s(findOrder(no), "orderId");
    }

    /** 支付宝的下单串（"k=v&...&sign=..."）：签名用空密钥，支付 SDK 的替身拿它也付不了款 */
    private synchronized Object aliPayParams(Call c) throws Exception {
        user(c);
        Map<String, String> params = new TreeMap<>();
        params.put("app_id", "stand-in");
        params.put("out_trade_no", payable(c.p("out_trade_no")));
        params.put("subject", c.p("subject"));
        params.put("total_amount", c.p("total_fee"));
        StringBuilder order = new StringBuilder();
        for (Map.Entry<String, String> e : params.entrySet()) {
            order.append(e.getKey()).append('=').append(e.getValue()).append('&');
        }
        return order.append("sign=").append(md5(join(params))).toString();
    }

    /** 卖家的收款账户（BankInfoBean）：enterpriseId 是店铺 id */
    private Object sellerBank(Call c) {
        user(c);
        JsonObject shop = shop(c.p("enterpriseId"));
        if (!shop.has("bank")) {
            throw new Fail("1", "该商家没有登记收款账户");
        }
        return shop.get("bank");
    }

    /** 银联的下单参数（merOrderNo 为逗号分隔的订单号，金额以分计），签名用空密钥；页面回跳地址在本机 */
    private synchronized Object chinaPayData(Call c) throws Exception {
        user(c);
        BigDecimal sum = BigDecimal.ZERO;
        for (String id : c.p("merOrderNo").split(",")) {
            sum = sum.add(new BigDecimal(s(findOrder(id.trim()), "finalPay")));
        }
        Date now = new Date();
        Map<String, String> params = new TreeMap<>();
        params.put("Version", "20140728");
        params.put("MerId", "stand-in");
        params.put("MerOrderNo", c.p("merOrderNo"));
        params.put("TranDate", new SimpleDateFormat("yyyyMMdd").format(now));
        params.put("TranTime", new SimpleDateFormat("HHmmss").format(now));
        params.put("OrderAmt", sum.movePointRight(2).setScale(0, RoundingMode.HALF_UP).toPlainString());
        params.put("TranType", "0001");
        params.put("BusiType", "0001");
        params.put("CurryNo", "CNY");
        params.put("AccessType", "0");
        params.put("CommodityMsg", "订单支付");
        params.put("MerPageUrl", img("/chinapay/return?MerOrderNo=" + c.p("merOrderNo")));
        params.put("MerBgUrl", img("/chinapay/notify"));
        params.put("Signature", md5(join(params)));
        return new Gson().toJsonTree(params);
    }

    /** 银联的支付页（替身）：收下 App 投来的表单，显示订单号和金额；不收款，订单仍待付款；不认识的订单是付款失败页（id payFail） */
    private void chinaPayPage(HttpExchange exchange) throws IOException {
        Map<String, String> form = new HashMap<>();
        parse(new String(read(exchange.getRequestBody()), StandardCharsets.UTF_8), form);
        String html;
        synchronized (this) {
            try {
                for (String id : form.get("MerOrderNo").split(",")) {
                    findOrder(id.trim());
                }
                html = "<html><body><h3>银联在线支付</h3><p id=\"order\">订单号：" + form.get("MerOrderNo") + "</p><p id=\"amount\">金额：¥"
                        + new BigDecimal(form.get("OrderAmt")).movePointLeft(2) + "</p><p>支付替身不收款，订单仍待付款</p></body></html>";
            } catch (Fail | NullPointerException | NumberFormatException e) {
                html = "<html><body><p id=\"payFail\">订单不存在</p></body></html>";
            }
        }
        reply(exchange, 200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    /** 横幅链到的网页；春季采购节页还带最新一张待付款订单的去支付链接（App 的桥 payFromH5 读 orderId、payMoney、supplyId） */
    private synchronized String h5Page(String path) throws Exception {
        String html = s(data.getAsJsonObject("h5Pages"), path);
        for (JsonObject order : orders) {
            if ("/h5/spring.html".equals(path) && "1".equals(s(order, "orderStatus"))) {
                String param = "{\"orderId\":\"" + s(order, "orderId") + "\",\"payMoney\":" + s(order, "finalPay") + ",\"supplyId\":\"" + s(order, "supplyId") + "\"}";
                return html.replace("</body>", "<p>待付款订单 " + s(order, "orderId") + "：¥" + s(order, "finalPay")
                        + " <a href=\"gl://payFromH5?callid=3&amp;param=" + URLEncoder.encode(param, "UTF-8") + "\">去支付</a></p></body>");
            }
        }
        return html;
    }

    /** 代付链接：只给待付款的订单，签名是订单号和支付方式的 MD5（空密钥），链接指向本机 */
    private synchronized Object payForAnotherLink(Call c) throws Exception {
        user(c);
        JsonObject order = findOrder(c.p("flowId"));
        if (!"1".equals(s(order, "orderStatus"))) {
            throw new Fail("1", "只有待付款的订单可以找人代付");
        }
        Map<String, String> params = new TreeMap<>();
        params.put("flowId", s(order, "orderId"));
        params.put("payType", c.p("payType"));
        return img("/h5/payForAnother.html?flowId=" + s(order, "orderId") + "&payType=" + c.p("payType") + "&sign=" + md5(join(params)));
    }

    /** 微信支付的下单参数：签名用空密钥，支付 SDK 的替身拿它也付不了款 */
    private synchronized Object weChatPayParams(Call c) throws Exception {
        user(c);
        String payable = payable(c.p("out_trade_no"));
        Map<String, String> params = new TreeMap<>();
        params.put("appid", "stand-in");
        params.put("noncestr", UUID.randomUUID().toString().replace("-", ""));
        params.put("package", "Sign=WXPay");
        params.put("partnerid", "stand-in");
        params.put("prepayid", "prepay-" + payable);
        params.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        return obj("appId", params.get("appid"), "partnerId", params.get("partnerid"), "prepayId", params.get("prepayid"),
                "packageValue", params.get("package"), "nonceStr", params.get("noncestr"), "timeStamp", params.get("timestamp"),
                "sign", md5(join(params)));
    }

    // ---------------------------------------------------------------- 分类

    /** 分类树（HomeCategoryData）：shop.json 的分类是第三级（商品所属），path 是它的一级、二级分类名 */
    private Object categoryTree(Call c) {
        Map<String, Map<String, JsonArray>> tree = new LinkedHashMap<>();
        for (JsonElement e : data.getAsJsonArray("categories")) {
            JsonObject category = e.getAsJsonObject();
            JsonArray path = category.getAsJsonArray("path");
            tree.computeIfAbsent(path.get(0).getAsString(), k -> new LinkedHashMap<>())
                    .computeIfAbsent(path.get(1).getAsString(), k -> new JsonArray())
                    .add(obj("id", s(category, "id"), "name", s(category, "name"), "picUrl", img(s(category, "pic"))));
        }
        JsonArray firsts = new JsonArray();
        for (Map.Entry<String, Map<String, JsonArray>> first : tree.entrySet()) {
            JsonArray seconds = new JsonArray();
            for (Map.Entry<String, JsonArray> second : first.getValue().entrySet()) {
                seconds.add(obj("id", first.getKey() + "/" + second.getKey(), "name", second.getKey(), "childCategorys", second.getValue()));
            }
            firsts.add(obj("id", first.getKey(), "name", first.getKey(), "childCategorys", seconds));
        }
        return obj("fcategorys", firsts);
    }

    // ---------------------------------------------------------------- 售后

    /** 自营店（shop.json 里 ziYing 为 true） */
    private boolean ziYing(String shopId) {
        for (JsonElement e : data.getAsJsonArray("shops")) {
            if (shopId.equals(s(e.getAsJsonObject(), "id"))) {
                return "true".equals(s(e.getAsJsonObject(), "ziYing"));
            }
        }
        return false;
    }

    /** 可申请售后的订单：待收货或已完成 */
    private JsonObject afterSalesOrder(String orderNo) {
        JsonObject order = findOrder(orderNo);
        if (!"3".equals(s(order, "orderStatus")) && !"7".equals(s(order, "orderStatus"))) {
            throw new Fail("1", "该订单当前不能申请售后");
        }
        return order;
    }

    /** shop.json 的一级售后类型，带二级原因 reasons */
    private JsonObject afterSalesType(String typeId) {
        for (JsonElement t : data.getAsJsonArray("afterSalesTypes")) {
            if (s(t.getAsJsonObject(), "typeId").equals(typeId)) {
                return t.getAsJsonObject();
            }
        }
        throw new Fail("1", "没有这个售后类型: " + typeId);
    }

    private synchronized Object afterSalesTypes(Call c) {
        user(c);
        afterSalesOrder(c.p("orderNo"));
        JsonArray types = new JsonArray();
        for (JsonElement t : data.getAsJsonArray("afterSalesTypes")) {
            types.add(obj("typeId", s(t.getAsJsonObject(), "typeId"), "typeName", s(t.getAsJsonObject(), "typeName")));
        }
        return types;
    }

    /** 申请表单：这一类型的售后原因和订单里的商品 */
    private synchronized Object afterSalesForm(Call c) {
        user(c);
        JsonObject order = afterSalesOrder(c.p("orderNo"));
        JsonArray products = new JsonArray();
        for (JsonElement e : order.getAsJsonArray("productList")) {
            JsonObject p = e.getAsJsonObject();
            products.add(obj("productName", s(p, "productName"), "productPicUrl", s(p, "productPicUrl"), "batchNo", "",
                    "productCount", s(p, "quantity")));
        }
        return obj("typeList", afterSalesType(c.p("typeId")).getAsJsonArray("reasons"), "productList", products);
    }

    /** 提交售后申请：原因须属于该类型，要选商品的类型须有订单里的商品；记为待处理 */
    private synchronized Object saveAfterSales(Call c) {
        user(c);
        JsonObject order = afterSalesOrder(c.p("soNo"));
        JsonObject type = afterSalesType(c.p("typeId1"));
        JsonObject reason = null;
        for (JsonElement r : type.getAsJsonArray("reasons")) {
            reason = s(r.getAsJsonObject(), "typeId").equals(c.p("typeId2")) ? r.getAsJsonObject() : reason;
        }
        if (reason == null) {
            throw new Fail("1", "售后原因不属于这个类型");
        }
        JsonArray goods = new JsonArray();
        JsonElement chosen = c.jsonParam("goodsInfo");
        for (JsonElement g : chosen.isJsonArray() ? chosen.getAsJsonArray() : new JsonArray()) {
            for (JsonElement e : order.getAsJsonArray("productList")) {
                JsonObject p = e.getAsJsonObject();
                if (s(p, "productName").equals(s(g.getAsJsonObject(), "productName"))) {
                    int count = g.getAsJsonObject().has("inputReturnNum") ? g.getAsJsonObject().get("inputReturnNum").getAsInt() : 0;
                    goods.add(obj("productName", s(p, "productName"), "specification", s(p, "spec"), "mainImgPath", s(p, "productPicUrl"),
                            "price", p.get("productPrice").getAsDouble(), "productCount", s(p, "quantity"),
                            "applyCount", String.valueOf(count > 0 ? count : p.get("quantity").getAsInt())));
                }
            }
        }
        if ("true".equals(s(type, "products")) && goods.size() == 0) {
            throw new Fail("1", "这一类型须选订单里的商品");
        }
        int assId = nextId++;
        workOrders.add(0, obj("assId", assId, "orderNo", s(order, "orderId"), "orderChildNo", s(order, "orderId"),
                "firstTypeId", Integer.parseInt(s(type, "typeId")), "firstTypeName", s(type, "typeName"),
                "secondTypeId", Integer.parseInt(s(reason, "typeId")), "secondTypeName", s(reason, "typeName"),
                "status", 0, "statusStr", "待处理", "applyTimeStr", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()),
                "completeDateStr", "", "completeContent", "", "supplyName", s(order, "supplyName"),
                "description", c.p("description"), "imgPath", c.p("imgPath"), "productList", goods));
        return String.valueOf(assId);
    }

    /** 一个订单的售后申请，新的在前 */
    private synchronized Object afterSalesHistory(Call c) {
        user(c);
        JsonArray list = new JsonArray();
        for (JsonObject w : workOrders) {
            if (s(w, "orderNo").equals(c.p("orderNo"))) {
                list.add(w);
            }
        }
        return list;
    }

    /** 极速理赔单是否已有：这里不受理极速理赔（类型 7 不在 afterSalesTypes 里），所以没有；可赔金额以订单实付为限 */
    private synchronized Object rapidClaim(Call c) {
        user(c);
        return obj("isExistClaim", "0", "amountLimit", s(findOrder(c.p("orderId")), "finalPay"));
    }

    // ---------------------------------------------------------------- 注册

    /** 注册的账号；短信替身记下"发到"每个手机号的验证码；图形验证码按 identity 记下 */
    private final List<JsonObject> registered = new ArrayList<>();
    private final Map<String, String> smsCodes = new HashMap<>();
    private final Map<String, String> picCodes = new HashMap<>();
    private String lastPicCode;

    /** 用户看到的最近一张图形验证码（图片只是占位图，测试从这里读） */
    public synchronized String shownPicCode() {
        return lastPicCode;
    }

    /** 短信替身：发到 mobile 的验证码，用户在手机上读到的那个 */
    public synchronized String smsSentTo(String mobile) {
        return smsCodes.get(mobile);
    }

    /** 按用户名或手机号找注册的账号（shop.json 的采购商按用户名）；没有时为 null */
    public synchronized JsonObject account(String name) {
        JsonObject buyer = data.getAsJsonObject("account");
        if (s(buyer, "username").equals(name)) {
            return buyer;
        }
        for (JsonObject account : registered) {
            if (s(account, "username").equals(name) || s(account, "mobile").equals(name)) {
                return account;
            }
        }
        return null;
    }

    private synchronized Object picCode() {
        String identity = UUID.randomUUID().toString();
        lastPicCode = String.valueOf(1000 + new java.util.Random().nextInt(9000));
        picCodes.put(identity, lastPicCode);
        return obj("identity", identity, "imgsrc", img("/img/captcha.png"));
    }

    /** 注册的短信：图形验证码对上、手机号未注册才"发"，每张图形验证码只用一次 */
    private synchronized Object sendRegisterSms(Call c) {
        if (!c.p("code").equals(picCodes.remove(c.p("identity")))) {
            throw new Fail("1", "图形验证码错误");
        }
        if (account(c.p("mobile")) != null) {
            throw new Fail("1", "该手机号已注册");
        }
        smsCodes.put(c.p("mobile"), String.valueOf(100000 + new java.util.Random().nextInt(900000)));
        return "短信已发送";
    }

    /** 注册：短信验证码对上、用户名和手机号都未用过，建新账号（还没有企业信息：审核状态 -1）并登录 */
    private synchronized Object register(Call c) {
        String mobile = c.p("mobile");
        if (c.p("sms_code").isEmpty() || !c.p("sms_code").equals(smsCodes.get(mobile))) {
            throw new Fail("1", "短信验证码错误");
        }
        if (account(c.p("username")) != null || account(mobile) != null) {
            throw new Fail("1", "用户名或手机号已注册");
        }
        smsCodes.remove(mobile);
        registered.add(obj("username", c.p("username"), "password", c.p("password"), "userId", nextId++,
                "mobile", mobile, "userName", c.p("username"), "enterpriseId", nextId++, "enterpriseName", "",
                "auditStatus", "-1", "roleType", "", "station", "", "stationName", ""));
        return login(c);
    }

    // ---------------------------------------------------------------- 找回密码、切换企业、日志上传

    /** 找回密码时短信校验通过发的凭证（smsuuid）→ 手机号，设新密码时用一次 */
    private final Map<String, String> resetTokens = new HashMap<>();
    /** App 上传的日志文件的内容，按收到的先后 */
    private final List<String> uploadedLogs = new ArrayList<>();

    /** 切换企业：同一用户以所选企业（登录回答的企业名单里的一个）登录，新令牌之后的请求看到的是那家企业 */
    private Object changeUser(Call c) {
        JsonObject enterprise = enterpriseOf(user(c), c.p("name"));
        if (enterprise == null) {
            throw new Fail("1", "不能切换到这个企业");
        }
        JsonObject switched = user(c).deepCopy();
        switched.addProperty("enterpriseId", enterprise.get("enterpriseId").getAsInt());
        switched.addProperty("enterpriseName", s(enterprise, "enterpriseName"));
        switched.addProperty("auditStatus", s(enterprise, "auditStatus"));
        return loginAnswer(switched);
    }

    /** 找回密码的企业名联想（FindPwdThinkBean）：名称含所填文字的企业 */
    private Object suggestEnterprises(Call c) {
        String typed = c.p("name").trim();
        Set<String> names = new LinkedHashSet<>();
        for (JsonObject account : accounts()) {
            for (JsonObject enterprise : enterprises(account)) {
                if (!typed.isEmpty() && s(enterprise, "enterpriseName").contains(typed)) {
                    names.add(s(enterprise, "enterpriseName"));
                }
            }
        }
        JsonArray list = new JsonArray();
        for (String name : names) {
            list.add(obj("enterpriseName", name));
        }
        return list;
    }

    /**
     * 找回密码第一步（FindPwdStepOneBean）：图形验证码对上（用一次），企业（enterpriseId 参数是企业名或 id）里有用这个手机号的
     * 账号，才"发"短信验证码（记下，同注册）；回答企业 id、手机号和这些账号的用户名
     */
    private synchronized Object retrievePasswordStepOne(Call c) {
        if (!c.p("code").equals(picCodes.remove(c.p("identity")))) {
            throw new Fail("1", "图形验证码错误");
        }
        JsonArray userNames = new JsonArray();
        String enterpriseId = "";
        for (JsonObject account : accounts()) {
            JsonObject enterprise = enterpriseOf(account, c.p("enterpriseId"));
            if (enterprise != null && s(account, "mobile").equals(c.p("mobile"))) {
                userNames.add(s(account, "username"));
                enterpriseId = s(enterprise, "enterpriseId");
            }
        }
        if (userNames.size() == 0) {
            throw new Fail("1", "该手机号不是这个企业账号的手机号");
        }
        smsCodes.put(c.p("mobile"), String.valueOf(100000 + new java.util.Random().nextInt(900000)));
        return obj("enterpriseId", enterpriseId, "mobile", c.p("mobile"), "userNames", userNames);
    }

    /** 找回密码的短信校验（FindPwdCheckCodeBean）：验证码对上（用一次）才发凭证 smsuuid */
    private synchronized Object checkResetSms(Call c) {
        String mobile = c.p("mobile");
        if (c.p("smscode").isEmpty() || !c.p("smscode").equals(smsCodes.get(mobile))) {
            throw new Fail("1", "短信验证码错误");
        }
        smsCodes.remove(mobile);
        String uuid = UUID.randomUUID().toString();
        resetTokens.put(uuid, mobile);
        return obj("smsuuid", uuid);
    }

    /** 找回密码最后一步：凭证（identity）须是这个手机号校验短信时发的（用一次）；企业里用这个手机号的账号设新密码，回答其登录 */
    private synchronized Object retrievePasswordStepThree(Call c) {
        if (!c.p("mobile").equals(resetTokens.remove(c.p("identity")))) {
            throw new Fail("1", "验证已失效，请重新获取短信验证码");
        }
        JsonObject found = null;
        for (JsonObject account : accounts()) {
            if (enterpriseOf(account, c.p("enterpriseId")) != null && s(account, "mobile").equals(c.p("mobile"))) {
                account.addProperty("password", c.p("password"));
                found = account;
            }
        }
        if (found == null) {
            throw new Fail("1", "账号不存在");
        }
        return loginAnswer(found);
    }

    /** 找回密码页的联系人（FindPwdSalesPerson）：企业（名称或 id）的业务员，和客服热线 */
    private Object salesperson(Call c) {
        JsonObject answer = obj("consumerHotline", s(data, "hotline"));
        for (JsonObject account : accounts()) {
            JsonObject enterprise = enterpriseOf(account, c.p("enterpriseId"));
            if (enterprise != null && enterprise.has("salesperson")) {
                JsonObject sales = enterprise.getAsJsonObject("salesperson");
                answer = obj("consumerHotline", s(data, "hotline"), "salesName", s(sales, "name"), "salesPhoneNumber", s(sales, "mobile"));
            }
        }
        return answer;
    }

    /** A multipart form's parts by name, each as ISO-8859-1 text (its bytes kept) */
    private static Map<String, String> multipart(HttpExchange exchange) throws IOException {
        String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
        String body = new String(read(exchange.getRequestBody()), StandardCharsets.ISO_8859_1);
        Map<String, String> parts = new HashMap<>();
        String boundary = "--" + type.substring(type.indexOf("boundary=") + "boundary=".length());
        for (String part : body.split(java.util.regex.Pattern.quote(boundary))) {
            int head = part.indexOf("\r\n\r\n");
            int name = part.indexOf("name=\"");
            if (head > 0 && name > 0 && name < head && part.endsWith("\r\n")) {
                parts.put(part.substring(name + 6, part.indexOf('"', name + 6)), part.substring(head + 4, part.length() - 2));
            }
        }
        return parts;
    }

    /** 日志上传（nest 的 uploadfilelog）：multipart 的 tradername、sign、requesttime、file；签名对上才记下文件内容，回答 LogResult（空对象） */
    private void uploadLog(HttpExchange exchange) throws IOException {
        Map<String, String> parts = multipart(exchange);
        try {
            String sign = md5(parts.get("tradername") + parts.get("requesttime")).substring(8, 24);
            if (!sign.equals(parts.get("sign")) || parts.get("file") == null) {
                reply(exchange, 400, "text/plain", "签名错误或没有文件".getBytes(StandardCharsets.UTF_8));
                return;
            }
        } catch (Exception e) {
            throw new IOException(e);
        }
        synchronized (this) {
            uploadedLogs.add(new String(parts.get("file").getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
        }
        reply(exchange, 200, "application/json; charset=utf-8", "{}".getBytes(StandardCharsets.UTF_8));
    }

    /** 收到的日志文件的内容，按收到的先后 */
    public synchronized List<String> uploadedLogs() {
        return new ArrayList<>(uploadedLogs);
    }

    // ---------------------------------------------------------------- 消息中心

    /** 发给登录用户（shop.json 消息的 to 是 userId）的一类消息，type 为 null 时是全部；新的在前，同 shop.json 的顺序 */
    private List<JsonObject> messages(Call c, String type) {
        String userId = s(user(c), "userId");
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray("messages")) {
            JsonObject m = e.getAsJsonObject();
            if (s(m, "to").equals(userId) && (type == null || s(m, "type").equals(type))) {
                list.add(m);
            }
        }
        return list;
    }

    private synchronized int unreadMessages(Call c, String type) {
        int unread = 0;
        for (JsonObject m : messages(c, type)) {
            unread += readMessages.contains(s(m, "id")) ? 0 : 1;
        }
        return unread;
    }

    private Object unreadMessageCount(Call c) {
        return unreadMessages(c, null);
    }

    /** 消息中心的各类（NewHomeMessageBean）：类名、最新一条的标题和时间、未读数 */
    private Object messageCategories(Call c) {
        JsonArray list = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("messageCategories")) {
            String type = s(e.getAsJsonObject(), "type");
            List<JsonObject> messages = messages(c, type);
            JsonObject latest = messages.isEmpty() ? new JsonObject() : messages.get(0);
            list.add(obj("id", type, "type", type, "title", s(e.getAsJsonObject(), "title"), "content", s(latest, "title"),
                    "imgUrl", "", "unreadCount", unreadMessages(c, type), "createTime", s(latest, "createTime")));
        }
        return obj("list", list);
    }

    /** 一类消息的一页（MessageBoxExpiredRemindData、MessageBoxSaleData）；列出的消息记为已读 */
    private synchronized Object messageList(Call c) {
        List<JsonObject> all = messages(c, c.p("type"));
        int size = Math.max(1, c.num("pageSize", 20));
        int from = Math.min(all.size(), (Math.max(1, c.num("page", 1)) - 1) * size);
        JsonArray list = new JsonArray();
        for (JsonObject m : all.subList(from, Math.min(all.size(), from + size))) {
            readMessages.add(s(m, "id"));
            list.add(obj("title", s(m, "title"), "content", s(m, "content"), "imgUrl", "", "createTime", s(m, "createTime"),
                    "showTime", s(m, "createTime"), "url", s(m, "url")));
        }
        return obj("list", list, "pageCount", (all.size() + size - 1) / size);
    }

    // ---------------------------------------------------------------- 店铺

    /** 店铺 id 对应的店铺，没有时拒绝 */
    private JsonObject shop(String shopId) {
        for (JsonElement e : data.getAsJsonArray("shops")) {
            if (shopId.equals(s(e.getAsJsonObject(), "id"))) {
                return e.getAsJsonObject();
            }
        }
        throw new Fail("1", "店铺不存在: " + shopId);
    }

    /** 店铺的商品，按关键词和分类筛选 */
    private List<JsonObject> shopProducts(String shopId, String keyword, String category) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray("products")) {
            JsonObject p = e.getAsJsonObject();
            if (shopId.equals(s(p, "shop")) && s(p, "name").contains(keyword) && (category.isEmpty() || category.equals(s(p, "category")))) {
                found.add(p);
            }
        }
        return found;
    }

    /** 一页商品（NewHomePageProductBean） */
    private JsonArray productPage(List<JsonObject> products, int page, int size) {
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(products.size(), page * size); i++) {
            list.add(homeProduct(products.get(i)));
        }
        return list;
    }

    /** 店铺首页的店铺信息（ShopDetailInfoVO）；店铺券只给登录的采购商 */
    private Object shopInfo(Call c) {
        JsonObject shop = shop(c.p("enterpriseId"));
        JsonObject info = obj("enterpriseId", s(shop, "id"), "enterpriseName", s(shop, "name"), "logo", img("/img/shop" + s(shop, "id") + ".png"),
                "allProductCount", String.valueOf(shopProducts(s(shop, "id"), "", "").size()));
        return obj("enterpriseInfoVO", info, "couponInfo", loggedIn(c) ? (JsonElement) shopCoupons(c, null) : new JsonArray());
    }

    /** 老的店铺页（ShopData）：店铺里名含 keyword 的商品，priceSeq 为 asc/desc 时按价格排，分页（nowPage、per）；带店铺信息和资质 */
    private Object shopSpecials(Call c) {
        JsonObject shop = shop(c.p("enterpriseId"));
        List<JsonObject> products = shopProducts(s(shop, "id"), c.p("keyword").trim(), "");
        if ("asc".equals(c.p("priceSeq")) || "desc".equals(c.p("priceSeq"))) {
            products.sort((a, b) -> a.get("price").getAsBigDecimal().compareTo(b.get("price").getAsBigDecimal()) * ("asc".equals(c.p("priceSeq")) ? 1 : -1));
        }
        int page = Math.max(1, c.num("nowPage", 1));
        int per = Math.max(1, c.num("per", 10));
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * per; i < Math.min(products.size(), page * per); i++) {
            list.add(listProduct(products.get(i)));
        }
        JsonObject info = obj("shopId", Long.parseLong(s(shop, "id")), "shopName", s(shop, "name"), "imgUrl", img("/img/shop" + s(shop, "id") + ".png"),
                "productCount", String.valueOf(shopProducts(s(shop, "id"), "", "").size()));
        return obj("shopProducts", list, "pageCount", (products.size() + per - 1) / per, "totalCount", products.size(),
                "shopInfo", info, "banner", new JsonArray(), "shopDocList", certificates(shop));
    }

    /**
     * 店铺（sellerCode）的特价商品：正在秒杀、秒杀价低于售价的，带秒杀价（productPromotion）；或店铺活动商品：参加店铺的满赠、
     * 套餐、换购的。分页（nowPage、per）
     */
    private Object shopOptionProducts(Call c, boolean special) {
        String shopId = s(shop(c.p("sellerCode")), "id");
        Set<String> inPromotion = new HashSet<>();
        for (String kind : List.of("fullGifts", "packages", "exchangeBuys")) {
            for (JsonElement e : data.getAsJsonArray(kind)) {
                JsonObject promotion = e.getAsJsonObject();
                if (shopId.equals(s(promotion, "shop"))) {
                    inPromotion.add(s(promotion, "spuCode"));
                    for (JsonElement item : promotion.has("products") ? promotion.getAsJsonArray("products") : new JsonArray()) {
                        inPromotion.add(s(item.getAsJsonObject(), "spuCode"));
                    }
                }
            }
        }
        JsonObject sale = data.getAsJsonObject("secKill");
        JsonArray found = new JsonArray();
        for (JsonObject p : shopProducts(shopId, "", "")) {
            JsonObject item = secKillItem(s(p, "spuCode"));
            if (special ? item != null && item.get("price").getAsBigDecimal().compareTo(p.get("price").getAsBigDecimal()) < 0
                    : inPromotion.contains(s(p, "spuCode"))) {
                JsonObject row = listProduct(p);
                if (special) {
                    row.add("productPromotion", obj("promotionId", sale.get("promotionId").getAsInt(), "promotionName", s(sale, "name"),
                            "promotionPrice", item.get("price").getAsBigDecimal(), "limitNum", item.get("limit").getAsInt()));
                }
                found.add(row);
            }
        }
        int page = Math.max(1, c.num("nowPage", 1));
        int per = Math.max(1, c.num("per", 10));
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * per; i < Math.min(found.size(), page * per); i++) {
            list.add(found.get(i));
        }
        return obj("data", list);
    }

    /** 店铺首页"为您推荐"：店铺的商品，分页（ProductData4ShopRecommend） */
    private Object shopRecommend(Call c) {
        List<JsonObject> products = shopProducts(s(shop(c.p("enterpriseId")), "id"), "", "");
        int page = Math.max(1, c.num("pageId", 1));
        int size = Math.max(1, c.num("pageSize", 10));
        boolean more = page * size < products.size();
        return obj("list", productPage(products, page, size), "hasNextPage", more, "nextPageId", more ? String.valueOf(page + 1) : "");
    }

    /** 店铺的全部商品（NewShopDetailAllProductData），按关键词和二级分类（product2ndLM），sort 1 按销量排 */
    private Object shopAllProducts(Call c) {
        List<JsonObject> products = shopProducts(s(shop(c.p("enterpriseId")), "id"), c.p("keyword").trim(), c.p("product2ndLM"));
        if ("1".equals(c.p("sort"))) {
            // sort 1 是销量：按订单的订购件数从多到少
            products.sort(bySales(sales()));
        }
        int size = Math.max(1, c.num("size", 10));
        return obj("productList", productPage(products, Math.max(1, c.num("page", 1)), size),
                "totalPage", String.valueOf((products.size() + size - 1) / size));
    }

    private synchronized Object shopFollowed(Call c) {
        user(c);
        return obj("isCollect", followedShops.contains(c.p("enterpriseId")) ? 1 : 0);
    }

    /** 关注（type "add"）或取消关注（"cancel"）店铺 */
    private synchronized Object followShop(Call c) {
        user(c);
        String shopId = s(shop(c.p("enterpriseId")), "id");
        if ("add".equals(c.p("type"))) {
            followedShops.add(shopId);
        } else if ("cancel".equals(c.p("type"))) {
            followedShops.remove(shopId);
        } else {
            throw new Fail("1", "未知操作: " + c.p("type"));
        }
        return "success";
    }

    /** 关注的店铺，分页（ShopConnectionBean）：nowPage 为要取的页，回答里是下一页，没有下一页时为空 */
    private synchronized Object followedShopList(Call c) {
        user(c);
        List<String> ids = new ArrayList<>(followedShops);
        int page = Math.max(1, c.num("nowPage", 1));
        int per = Math.max(1, c.num("per", 10));
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * per; i < Math.min(ids.size(), page * per); i++) {
            JsonObject shop = shop(ids.get(i));
            list.add(obj("enterpriseId", s(shop, "id"), "shopName", s(shop, "name"), "logo", img("/img/shop" + s(shop, "id") + ".png"), "type", 0));
        }
        return obj("shopCollectInfo", list, "totalCount", ids.size(), "pageCount", (ids.size() + per - 1) / per,
                "nowPage", page * per < ids.size() ? String.valueOf(page + 1) : "");
    }

    /** 列表里的店铺（ShopBean、FollowShopBean.ShopListBean 的字段名）：type 0 自营、1 第三方，follow 是否已关注 */
    private synchronized JsonObject shopItem(JsonObject shop) {
        String id = s(shop, "id");
        String freefee = shop.has("freeShipping") ? money(shop.get("freeShipping").getAsBigDecimal()) : "0.00";
        return obj("enterpriseId", id, "shopName", s(shop, "name"), "shortName", s(shop, "name"), "logo", img("/img/shop" + id + ".png"),
                "imgUrl", img("/img/shop" + id + ".png"), "productCount", String.valueOf(shopProducts(id, "", "").size()),
                "type", shop.has("ziYing") ? 0 : 1, "ziyingTag", shop.has("ziYing") ? "1" : "0", "freefee", freefee,
                "orderSamount", freefee, "follow", followedShops.contains(id) ? 1 : 0, "delivery", shop.has("ziYing") ? "自营配送" : "商家配送");
    }

    /** 店铺列表（ShopListData）：按店名找（keyword），nowPage、per 分页 */
    private Object shopList(Call c) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray("shops")) {
            if (s(e.getAsJsonObject(), "name").contains(c.p("keyword").trim())) {
                found.add(shopItem(e.getAsJsonObject()));
            }
        }
        int per = Math.max(1, c.num("per", 10));
        int page = Math.max(1, c.num("nowPage", 1));
        return obj("shopList", onePage(found, page, per), "totalCount", found.size(), "pageCount", (found.size() + per - 1) / per,
                "position", page * per < found.size() ? String.valueOf(page + 1) : "", "banner", new JsonArray(),
                "serviceLabels", new JsonArray(), "shopDeliveries", new JsonArray(), "recommendShops", new JsonArray());
    }

    /** 常购的店铺：采购商下过单的店铺，最近的在前 */
    private synchronized Object oftenBuyShops(Call c) {
        user(c);
        Set<String> ids = new LinkedHashSet<>();
        for (JsonObject order : orders) {
            ids.add(s(order, "supplyId"));
        }
        JsonArray list = new JsonArray();
        for (String id : ids) {
            list.add(shopItem(shop(id)));
        }
        return list;
    }

    /** 我关注的店铺（FollowShopBean）：page、pageSize 分页，offset 是已给出的条数 */
    private synchronized Object myFollowShops(Call c) {
        user(c);
        List<JsonObject> all = new ArrayList<>();
        int ziYing = 0;
        for (String id : followedShops) {
            all.add(shopItem(shop(id)));
            ziYing += shop(id).has("ziYing") ? 1 : 0;
        }
        int size = Math.max(1, c.num("pageSize", 10));
        int page = Math.max(1, c.num("page", 1));
        return obj("shopList", onePage(all, page, size), "offset", Math.min(all.size(), page * size), "zyCount", String.valueOf(ziYing),
                "totalCount", all.size(), "pageCount", (all.size() + size - 1) / size, "banner", new JsonArray(), "recommendShops", new JsonArray());
    }

    /** 新品上架（ProductData4OrderRecommend）：shop.json 的 newArrivals，page、pageSize 分页 */
    private Object newOnSale(Call c) {
        boolean loggedIn = loggedIn(c);
        List<JsonObject> all = new ArrayList<>();
        for (JsonElement spu : data.getAsJsonObject("newArrivals").getAsJsonArray("products")) {
            JsonObject p = product(spu.getAsString());
            int stock = p.get("stock").getAsInt();
            all.add(obj("spuCode", s(p, "spuCode"), "productId", p.get("id").getAsInt(), "productName", s(p, "name"), "shortName", s(p, "name"),
                    "title", s(p, "name"), "spec", s(p, "spec"), "unit", s(p, "unit"), "factoryName", s(p, "factory"), "mainImg", img(s(p, "pic")),
                    "sellerCode", s(p, "shop"), "sellerName", shopName(s(p, "shop")), "minPackage", 1, "inventoryNum", stock,
                    "stockDesc", stock > 0 ? "有货" : "缺货", "ziyingFlag", shop(s(p, "shop")).has("ziYing") ? 1 : 0,
                    "priceInfo", obj("price", loggedIn ? money(p.get("price").getAsBigDecimal()) : "", "showPrice", loggedIn ? money(p.get("price").getAsBigDecimal()) : "",
                            "status", !loggedIn ? "-1" : stock > 0 ? "0" : "-5")));
        }
        int size = Math.max(1, c.num("pageSize", 10));
        return obj("result", onePage(all, Math.max(1, c.num("page", 1)), size), "allPages", (all.size() + size - 1) / size);
    }

    /** 领券中心（MPCouponData）：各店铺的券，已领的带 couponCode（显示"去下单"），未领的 couponCode 为空（"立即领取"） */
    private synchronized Object couponCentre(Call c) {
        user(c);
        List<JsonObject> all = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray("coupons")) {
            JsonObject t = e.getAsJsonObject();
            JsonObject coupon = coupon(t, receivedCoupons.contains(s(t, "templateCode")));
            coupon.addProperty("couponCode", receivedCoupons.contains(s(t, "templateCode")) ? s(t, "templateCode") : "");
            coupon.addProperty("isLimitProduct", 0);
            coupon.addProperty("formal_logo_pic", img("/img/shop" + s(t, "shop") + ".png"));
            all.add(coupon);
        }
        int size = Math.max(1, c.num("pageSize", 10));
        return obj("data", onePage(all, Math.max(1, c.num("page", 1)), size),
                "paginator", obj("totalPages", (all.size() + size - 1) / size, "totalCount", all.size()));
    }

    /** 集采的仓（WarehouseListBean）：shop.json 的 centralPurchase.warehouses */
    private Object centralWarehouses(Call c) {
        user(c);
        return data.getAsJsonObject("centralPurchase").get("warehouses");
    }

    /**
     * 集采商品（ProductDto，ProductListBean 的字段名）：centralPurchase.products 里属于这个仓（sellerCode，空为全部）、
     * 品名含 query 的商品，带集采价和市场价（centralPurchaseDto）；pageId 从 1 起，position 是下一页
     */
    private Object centralProducts(Call c) {
        user(c);
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : data.getAsJsonObject("centralPurchase").getAsJsonArray("products")) {
            JsonObject item = e.getAsJsonObject();
            JsonObject p = product(s(item, "spuCode"));
            if ((c.p("sellerCode").isEmpty() || s(p, "shop").equals(c.p("sellerCode"))) && s(p, "name").contains(c.p("query").trim())) {
                int stock = p.get("stock").getAsInt();
                found.add(obj("spuCode", s(p, "spuCode"), "productId", s(p, "spuCode"), "productName", s(p, "name"), "shortName", s(p, "name"),
                        "spuName", s(p, "name"), "spec", s(p, "spec"), "factoryName", s(p, "factory"), "imgPath", img(s(p, "pic")),
                        "packageUnit", s(p, "unit"), "miniPackage", "1", "wholeSaleNum", 1, "price", p.get("price").getAsDouble(),
                        "productInventory", stock, "stockCountDesc", stock > 0 ? "有货" : "缺货", "statusDesc", stock > 0 ? 0 : -5,
                        "supplyId", s(p, "shop"), "shopCode", s(p, "shop"), "supplyName", shopName(s(p, "shop")), "shopName", shopName(s(p, "shop")),
                        "isZiYingFlag", shop(s(p, "shop")).has("ziYing") ? 1 : 0, "expiryDate", s(p, "validUntil"), "productionTime", "",
                        "surplusBuyNum", "0", "centralPurchaseDto", obj("showPrice", item.get("showPrice").getAsDouble(),
                                "marketPrice", item.get("marketPrice").getAsDouble())));
            }
        }
        int page = Math.max(1, c.num("pageId", 1));
        int size = Math.max(1, c.num("pageSize", 10));
        boolean more = page * size < found.size();
        return obj("productList", onePage(found, page, size), "hasNextPage", more, "position", more ? String.valueOf(page + 1) : "");
    }

    /**
     * 分享口令的商品（ShareCommandData，商品为 ProductBean4ShareCommand 的字段名，数字都是字符串）：shop.json 的 shareCodes；
     * 不认识或过了 validUntil 的口令 isPast 为 1、没有商品；pageIndex、pageSize 分页
     */
    private Object shareCommandProducts(Call c) {
        JsonObject share = null;
        for (JsonElement e : data.getAsJsonArray("shareCodes")) {
            share = s(e.getAsJsonObject(), "shareId").equals(c.p("shareId")) ? e.getAsJsonObject() : share;
        }
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        if (share == null || s(share, "validUntil").compareTo(today) < 0) {
            return obj("total", "0", "isPast", "1", "shareTypeName", "", "userId", "", "list", new JsonArray());
        }
        List<JsonObject> all = new ArrayList<>();
        for (JsonElement spu : share.getAsJsonArray("products")) {
            JsonObject p = product(spu.getAsString());
            int stock = p.get("stock").getAsInt();
            all.add(obj("spuCode", s(p, "spuCode"), "productId", s(p, "spuCode"), "productName", s(p, "name"), "short_name", s(p, "name"),
                    "spec", s(p, "spec"), "factoryName", s(p, "factory"), "enterpriseName", shopName(s(p, "shop")),
                    "sellerCode", s(p, "shop"), "enterpriseId", s(p, "shop"), "productImgUrl", img(s(p, "pic")), "unit", s(p, "unit"),
                    "channelPrice", money(p.get("price").getAsBigDecimal()), "statusDesc", stock > 0 ? "0" : "-5",
                    "sumInventory", String.valueOf(stock), "limitNumRemain", "0", "minimumPacking", "1", "wholesaleNum", "1",
                    "currentInventory", stock > 0 ? "有货" : "缺货", "deadLine", s(p, "validUntil"), "produceTime", "",
                    "ziyingFlag", shop(s(p, "shop")).has("ziYing"), "manjian", false, "manzeng", false, "taocan", false,
                    "coupon", false, "fanli", false));
        }
        int size = Math.max(1, c.num("pageSize", 10));
        return obj("total", String.valueOf(all.size()), "isPast", "0", "shareTypeName", s(share, "shareTypeName"),
                "userId", s(share, "userId"), "list", onePage(all, Math.max(1, c.num("pageIndex", 1)), size));
    }

    // ---------------------------------------------------------------- 降价和到货通知

    /** userId → 采购商订下的通知；同一商品同一类通知再订时取代旧的 */
    private final Map<String, List<JsonObject>> notices = new HashMap<>();

    /** 降价通知：期望价（buyPrice）须低于商品现价 */
    private Object priceNotice(Call c) {
        JsonObject p = product(c.p("spuCode"));
        try {
            if (new BigDecimal(c.p("buyPrice")).compareTo(p.get("price").getAsBigDecimal()) >= 0) {
                throw new Fail("1", "期望价格需低于当前价格");
            }
        } catch (NumberFormatException e) {
            throw new Fail("1", "请输入正确的价格");
        }
        return subscribe(c, p, "price", "buyPrice", c.p("buyPrice"));
    }

    /** 到货通知：只为缺货的商品，记下手机号和想采购的数量 */
    private Object arrivalNotice(Call c) {
        JsonObject p = product(c.p("spuCode"));
        if (p.get("stock").getAsInt() > 0) {
            throw new Fail("1", "商品有货，无需到货通知");
        }
        return subscribe(c, p, "arrival", "buyAmount", c.p("buyAmount"));
    }

    private synchronized Object subscribe(Call c, JsonObject p, String type, String name, String value) {
        JsonObject buyer = user(c);
        if (!s(p, "shop").equals(c.p("sellerCode"))) {
            throw new Fail("1", "店铺没有这个商品");
        }
        if (c.p("phoneNumber").isEmpty()) {
            throw new Fail("1", "请输入手机号");
        }
        List<JsonObject> mine = notices.computeIfAbsent(s(buyer, "userId"), k -> new ArrayList<>());
        mine.removeIf(n -> type.equals(s(n, "type")) && s(p, "spuCode").equals(s(n, "spuCode")));
        mine.add(obj("type", type, "spuCode", s(p, "spuCode"), "sellerCode", s(p, "shop"), "phoneNumber", c.p("phoneNumber"), name, value));
        return "success";
    }

    /** 采购商（userId）订下的通知，按订的先后 */
    public synchronized List<JsonObject> notices(String userId) {
        return new ArrayList<>(notices.getOrDefault(userId, Collections.emptyList()));
    }

    // ---------------------------------------------------------------- 发票信息

    /** 采购商（userId）和发票类型（"1" 专用，"2" 普通）→ 提交的开票信息（InvoiceData） */
    private final Map<String, JsonObject> invoices = new HashMap<>();

    /** 开票信息；没提交过时只有类型和企业名称，状态 0（未提交） */
    private synchronized Object invoiceInfo(Call c) {
        JsonObject buyer = user(c);
        JsonObject saved = invoices.get(s(buyer, "userId") + "/" + c.p("type"));
        return saved != null ? saved : obj("billType", c.num("type", 2), "billStatus", 0, "enterpriseName", s(buyer, "enterpriseName"));
    }

    /** 提交开票信息：与记下的相同时回答"信息未变更"，否则记下并进入审核（状态 1） */
    private synchronized Object saveInvoiceInfo(Call c) {
        JsonObject buyer = user(c);
        String key = s(buyer, "userId") + "/" + c.p("type");
        JsonObject bankType = null;
        for (JsonElement e : data.getAsJsonArray("invoiceBanks")) {
            bankType = c.p("bankType").equals(s(e.getAsJsonObject(), "id")) ? e.getAsJsonObject() : bankType;
        }
        JsonObject old = invoices.get(key);
        JsonObject invoice = obj("billType", c.num("type", 2), "billStatus", 1, "billId", old != null ? s(old, "billId") : String.valueOf(nextId++),
                "enterpriseName", c.p("businessName"), "taxpayerIdentificationNumber", c.p("taxNum"),
                "registeredAddress", c.p("registerAddress"), "registeredTelephone", c.p("registerPhone"),
                "openingBank", c.p("bankName"), "bankAccount", c.p("bankAccount"), "bankTypeVO", bankType);
        if (invoice.equals(old)) {
            return "信息未变更";
        }
        invoices.put(key, invoice);
        return "提交成功";
    }

    // ---------------------------------------------------------------- 返利金和购物金

    /** 账号的一类收支记录（shop.json 里账号的 rebates、shoppingGold，新到的在前）：amount 为正是收入，为负是支出 */
    private static List<JsonObject> records(JsonObject account, String kind) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : account.has(kind) ? account.getAsJsonArray(kind) : new JsonArray()) {
            list.add(e.getAsJsonObject());
        }
        return list;
    }

    /** 第 page 页（从 1 起），每页 size 条 */
    private static JsonArray onePage(List<JsonObject> all, int page, int size) {
        JsonArray list = new JsonArray();
        for (int i = Math.max(0, (page - 1) * size); i < Math.min(all.size(), page * size); i++) {
            list.add(all.get(i));
        }
        return list;
    }

    /** 返利金（MyRebateBean）：可用 = 已到账的返利减去用掉的，待到账 = 未到账（pending）的返利，累计 = 全部返利 */
    private Object myRebate(Call c) {
        JsonObject account = user(c);
        BigDecimal available = BigDecimal.ZERO;
        BigDecimal pending = BigDecimal.ZERO;
        BigDecimal total = BigDecimal.ZERO;
        for (JsonObject r : records(account, "rebates")) {
            BigDecimal amount = r.get("amount").getAsBigDecimal();
            total = amount.signum() > 0 ? total.add(amount) : total;
            if (r.has("pending")) {
                pending = pending.add(amount);
            } else {
                available = available.add(amount);
            }
        }
        return obj("availableRebate", money(available), "pendingRebate", money(pending), "totalRebate", money(total),
                "drugWelfareFlag", s(account, "drugWelfareFlag"));
    }

    /** 返利明细（RebateRecordBean）：recordType 1 全部、2 收入、3 支出，按 pageIndex、pageSize 分页 */
    private Object rebateRecords(Call c) {
        int type = c.num("recordType", 1);
        List<JsonObject> all = new ArrayList<>();
        for (JsonObject r : records(user(c), "rebates")) {
            BigDecimal amount = r.get("amount").getAsBigDecimal();
            if (type == 1 || (type == 2) == (amount.signum() > 0)) {
                all.add(obj("orderId", s(r, "order"), "enterpriseName", shopName(s(r, "shop")), "rebateMoney", money(amount),
                        "rebateTime", s(r, "time"), "rebateType", amount.signum() > 0 ? "1" : "2", "statusStr", s(r, "type"),
                        "pendingDesc", r.has("pending") ? "未到账" : ""));
            }
        }
        int size = Math.max(1, c.num("pageSize", 10));
        return obj("rebateRecord", onePage(all, c.num("pageIndex", 1), size), "totalPage", (all.size() + size - 1) / size);
    }

    private static BigDecimal goldBalance(JsonObject account) {
        BigDecimal balance = BigDecimal.ZERO;
        for (JsonObject g : records(account, "shoppingGold")) {
            balance = balance.add(g.get("amount").getAsBigDecimal());
        }
        return balance;
    }

    /** 购物金收支（DealLogBean）：expend 只要支出，income 只要收入，都不是时全部；按 page、pageSize 分页 */
    private Object goldDealLog(Call c) {
        List<JsonObject> all = new ArrayList<>();
        for (JsonObject g : records(user(c), "shoppingGold")) {
            BigDecimal amount = g.get("amount").getAsBigDecimal();
            if (amount.signum() > 0 ? !"true".equals(c.p("expend")) : !"true".equals(c.p("income"))) {
                all.add(obj("orderNo", s(g, "order"), "sellerName", shopName(s(g, "shop")), "typeName", s(g, "type"),
                        "incomeAmount", amount.signum() > 0 ? money(amount) : "", "expendAmount", amount.signum() < 0 ? money(amount.negate()) : "",
                        "operateTime", s(g, "time")));
            }
        }
        int size = Math.max(1, c.num("pageSize", 10));
        return obj("list", onePage(all, c.num("page", 1), size), "pageCount", (all.size() + size - 1) / size);
    }

    // ---------------------------------------------------------------- 新品登记

    /** 采购商登记的、商城还没有的商品 */
    private final List<JsonObject> newProductRequests = new ArrayList<>();

    /** 新品登记记下的登记（测试从这里读） */
    public synchronized List<JsonObject> newProductRequests() {
        return new ArrayList<>(newProductRequests);
    }

    /** 登记详情（NewProductRegisterData）：按登记 id，或按条码在药品库（shop.json 的 drugMaster）里找 */
    private synchronized Object newProductDetail(Call c) {
        user(c);
        for (JsonObject r : newProductRequests) {
            if (s(r, "id").equals(c.p("id"))) {
                return r;
            }
        }
        for (JsonElement e : data.getAsJsonArray("drugMaster")) {
            JsonObject m = e.getAsJsonObject();
            if (s(m, "barcode").equals(c.p("id"))) {
                return obj("id", s(m, "id"), "barcode", s(m, "barcode"), "productName", s(m, "productName"),
                        "spec", s(m, "spec"), "manufacturer", s(m, "manufacturer"), "imgUrl", img("/img/" + s(m, "barcode") + ".png"));
            }
        }
        throw new Fail("1", "药品库里没有这个条码");
    }

    /** 提交登记：条码、月销量、采购价、联系电话都要有；药品库里有的条码带上品名、规格和厂家；待审核（0） */
    private synchronized Object submitNewProduct(Call c) {
        user(c);
        for (String field : new String[]{"barcode", "avgMonthSales", "purchasePrice", "userPhone"}) {
            if (c.p(field).trim().isEmpty()) {
                throw new Fail("1", "登记信息不完整: " + field);
            }
        }
        JsonObject request = obj("id", String.valueOf(nextId++), "barcode", c.p("barcode"), "masterId", c.p("masterId"),
                "avgMonthSales", c.p("avgMonthSales"), "purchasePrice", c.p("purchasePrice"), "userPhone", c.p("userPhone"),
                "imagePaths", c.p("imagePaths"), "businessStatus", 0);
        for (JsonElement e : data.getAsJsonArray("drugMaster")) {
            JsonObject m = e.getAsJsonObject();
            if (s(m, "barcode").equals(c.p("barcode"))) {
                request.addProperty("productName", s(m, "productName"));
                request.addProperty("spec", s(m, "spec"));
                request.addProperty("manufacturer", s(m, "manufacturer"));
            }
        }
        newProductRequests.add(request);
        return "登记成功，请等待审核";
    }

    // ---------------------------------------------------------------- 旧版模块的订单搜索

    /** 订单出自的供应商（Supplier），各列一次 */
    private synchronized Object orderProviders(Call c) {
        user(c);
        Set<String> seen = new HashSet<>();
        JsonArray providers = new JsonArray();
        for (JsonObject order : orders) {
            if (seen.add(s(order, "supplyId"))) {
                providers.add(obj("custName", s(order, "supplyName"), "custId", s(order, "supplyId")));
            }
        }
        return providers;
    }

    /** 旧版的订单状态：已下单 15（待付款、待发货）、已发货 2（待收货）、已收货 3（已完成）；其余照旧 */
    private static String oldStatus(JsonObject order) {
        String status = s(order, "orderStatus");
        return "1".equals(status) || "2".equals(status) ? "15" : "3".equals(status) ? "2" : "7".equals(status) ? "3" : status;
    }

    /** 供应商名含 productProvider（选的供应商或输入的关键字）的订单，orderStatus 不空时只要旧版的这一状态；每页 10 张（OrderQuery） */
    private synchronized Object searchOrders(Call c) {
        user(c);
        int size = 10;
        int page = Math.max(1, c.num("pageNum", 1));
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject order : orders) {
            if (s(order, "supplyName").contains(c.p("productProvider").trim())
                    && (c.p("orderStatus").isEmpty() || c.p("orderStatus").equals(oldStatus(order)))) {
                found.add(obj("confirmDate", s(order, "createTime"), "orderId", s(order, "orderId"), "flowId", s(order, "orderId"),
                        "productProvider", s(order, "supplyName"), "orderTypeSum", s(order, "varietyNumber"),
                        "orderStatus", oldStatus(order), "orgTotal", s(order, "finalPay")));
            }
        }
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(found.size(), page * size); i++) {
            list.add(found.get(i));
        }
        return obj("pageSum", (found.size() + size - 1) / size, "orderList", list);
    }

    /** 旧版的订单详情（OrderDetail）：flowId 即订单号；线下转账（payType 3）为 paymentType 1，普通发票（billType 2）为 billTag Y，备注即买家留言 */
    private synchronized Object oldOrderDetail(Call c) {
        user(c);
        JsonObject order = findOrder(c.p("flowId"));
        JsonObject address = order.getAsJsonObject("address");
        JsonArray products = new JsonArray();
        for (JsonElement e : order.getAsJsonArray("productList")) {
            JsonObject line = e.getAsJsonObject();
            products.add(obj("productId", s(line, "productId"), "productName", s(line, "productName"), "spec", s(line, "spec"),
                    "skuPrice", line.get("payPrice").getAsDouble(), "skuCount", line.get("quantity").getAsInt(),
                    "purchaseAmount", line.get("productAllMoney").getAsDouble()));
        }
        return obj("flowId", s(order, "orderId"), "orderId", s(order, "orderId"), "orderStatus", oldStatus(order),
                "orderTypeSum", s(order, "varietyNumber"), "orgTotal", s(order, "finalPay"), "productVender", s(order, "supplyName"),
                "contactNum", s(shop(s(order, "supplyId")), "phone"), "confirmDate", s(order, "createTime"),
                "shippingAddress", s(address, "addressProvince") + s(address, "addressCity") + s(address, "addressCounty") + s(address, "addressDetail"),
                "shipper", s(address, "deliveryName"), "contact", s(address, "deliveryPhone"),
                "paymentType", order.get("payType").getAsInt() == 3 ? "1" : "2", "billTag", order.get("billType").getAsInt() == 2 ? "Y" : "N",
                "orderReviseRemark", s(order, "leaveMsg"), "orderDetailList", products);
    }

    /** 旧版的确认收货（orderStatus 3，已收货）：待收货的订单全部收下 */
    private synchronized Object confirmDelivery(Call c) {
        JsonObject account = user(c);
        if (!"3".equals(c.p("orderStatus"))) {
            throw new Fail("1", "只能确认收货");
        }
        received(receivingOrder(c.p("orderId")), account);
        return "success";
    }

    // ---------------------------------------------------------------- 拒收/补货、投诉

    /** 待收货的订单：确认收货、拒收和补货都只对它 */
    private JsonObject receivingOrder(String orderId) {
        JsonObject order = findOrder(orderId);
        if (!"3".equals(s(order, "orderStatus"))) {
            throw new Fail("1", "该订单不是待收货状态");
        }
        return order;
    }

    /** 确认收货单（ConfirmOrderData）：订单的每一行，orderDetailId 为行的 id，发货数量即订购数量；jsonParams 就是订单号 */
    private synchronized Object confirmOrderDetail(Call c) {
        user(c);
        JsonObject order = receivingOrder(c.p("jsonParams"));
        JsonArray products = new JsonArray();
        for (JsonElement e : order.getAsJsonArray("productList")) {
            JsonObject p = e.getAsJsonObject();
            products.add(obj("orderDetailId", s(p, "orderDetailId"), "batchId", "", "deliveryProductCount", p.get("quantity").getAsInt(),
                    "buyNumber", p.get("quantity").getAsInt(), "productName", s(p, "productName"), "spec", s(p, "spec"),
                    "factoryName", s(p, "factoryName"), "productPicUrl", s(p, "productPicUrl")));
        }
        return obj("supplyName", s(order, "supplyName"), "qq", s(order, "qq"), "productList", products);
    }

    /**
     * 确认收货（applyType 为空）或申请拒收、补货：productList 是各行（orderDetailId）收下的数量（buyNumber）。全部收下时订单完成；
     * 拒收或补货时少收的商品成一张拒收单（800）或补货单（900），原订单转为拒收中或修改补货中。
     */
    private synchronized Object refuseReplenish(Call c) {
        user(c);
        JsonObject params = c.jsonParam("jsonParams").getAsJsonObject();
        JsonObject order = receivingOrder(s(params, "orderId"));
        Map<String, Integer> kept = new HashMap<>();
        for (JsonElement e : params.has("productList") ? params.getAsJsonArray("productList") : new JsonArray()) {
            kept.put(s(e.getAsJsonObject(), "orderDetailId"), e.getAsJsonObject().get("buyNumber").getAsInt());
        }
        JsonArray missing = new JsonArray();
        BigDecimal sum = BigDecimal.ZERO;
        int pieces = 0;
        for (JsonElement e : order.getAsJsonArray("productList")) {
            JsonObject line = e.getAsJsonObject().deepCopy();
            int count = line.get("quantity").getAsInt() - kept.getOrDefault(s(line, "orderDetailId"), line.get("quantity").getAsInt());
            if (count > 0) {
                line.addProperty("quantity", count);
                sum = sum.add(line.get("productPrice").getAsBigDecimal().multiply(BigDecimal.valueOf(count)));
                pieces += count;
                missing.add(line);
            }
        }
        String type = s(params, "applyType");
        if (type.isEmpty() && missing.size() == 0) {
            received(order, user(c));
            return "success";
        }
        String status = "拒收".equals(type) ? "800" : "补货".equals(type) ? "900" : null;
        if (status == null) {
            throw new Fail("1", "少收的商品请申请拒收或补货");
        }
        if (missing.size() == 0 || s(params, "applyCause").trim().isEmpty()) {
            throw new Fail("1", missing.size() == 0 ? "没有少收的商品" : "请填写原因");
        }
        String name = "800".equals(status) ? "拒收中" : "修改补货中";
        String exceptionId = ("800".equals(status) ? "JS" : "BH") + (nextId++);
        order.addProperty("orderStatus", status);
        order.addProperty("orderStatusName", name);
        order.addProperty("exceptionOrderId", exceptionId);
        exceptionOrders.add(0, obj("exceptionOrderId", exceptionId, "orderId", s(order, "orderId"), "orderStatus", status,
                "orderStatusName", name, "supplyId", s(order, "supplyId"), "supplyName", s(order, "supplyName"),
                "createTime", s(order, "createTime"), "applyTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()),
                "returnDesc", s(params, "applyCause"), "merchantDesc", "", "productList", missing,
                "varietyNumber", String.valueOf(missing.size()), "productNumber", String.valueOf(pieces),
                "orderTotal", money(sum), "finalPay", money(sum), "orderFullReductionMoney", "0"));
        return exceptionId;
    }

    /** 全部收下：订单完成，物流轨迹记下签收 */
    private void received(JsonObject order, JsonObject account) {
        order.addProperty("orderStatus", "7");
        order.addProperty("orderStatusName", "已完成");
        track(s(order, "orderId"), "已签收，签收人：" + s(account, "userName"));
    }

    /** 拒收单（800）或补货单（900）的列表，按页（OrderListData） */
    private synchronized Object exceptionOrderList(Call c) {
        user(c);
        JsonObject params = c.jsonParam("jsonParams").getAsJsonObject();
        String status = s(params.getAsJsonObject("param"), "orderStatus");
        int page = Math.max(1, params.get("pageNo").getAsInt());
        int size = Math.max(1, params.get("pageSize").getAsInt());
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject e : exceptionOrders) {
            if (s(e, "orderStatus").equals(status)) {
                found.add(e);
            }
        }
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(found.size(), page * size); i++) {
            list.add(found.get(i));
        }
        return obj("orderList", list, "totalCount", found.size(), "pageCount", (found.size() + size - 1) / size);
    }

    /** 订单详情按状态 800/900 查的拒收单或补货单：订单号为原订单号或异常单号；没有时为 null */
    private synchronized JsonObject exceptionOrder(String status, String orderId) {
        for (JsonObject e : exceptionOrders) {
            if (s(e, "orderStatus").equals(status) && (orderId.equals(s(e, "orderId")) || orderId.equals(s(e, "exceptionOrderId")))) {
                return e;
            }
        }
        return null;
    }

    /**
     * 投诉（一个接口，App 的 action 都是 0）：jsonParams 带 content 的是提交（订单须可投诉，类型须是 shop.json 的
     * complaintTypes 之一）；否则回答这一单的投诉信息：订单、买卖双方和可选的类型（ComplaintDetailData），已投诉时
     * 还有投诉本身（ComplaintDetialBean）。
     */
    private synchronized Object complaint(Call c) {
        JsonObject account = user(c);
        JsonObject params = c.jsonParam("jsonParams").getAsJsonObject();
        JsonObject order = findOrder(s(params, "flowId"));
        if (params.has("content")) {
            String typeName = null;
            for (JsonElement t : data.getAsJsonArray("complaintTypes")) {
                typeName = s(t.getAsJsonObject(), "type").equals(s(params, "complaintType")) ? s(t.getAsJsonObject(), "typeDesc") : typeName;
            }
            if (!"0".equals(s(order, "complaintFlag"))) {
                throw new Fail("1", "该订单不能投诉");
            }
            if (typeName == null || s(params, "content").trim().isEmpty()) {
                throw new Fail("1", typeName == null ? "请选择投诉类型" : "请填写投诉内容");
            }
            order.addProperty("complaintFlag", "1");
            complaints.put(s(order, "orderId"), obj("complaintTypeName", typeName, "complaintContent", s(params, "content"),
                    "complaintStatus", 1, "complaintStatusName", "待商家处理", "complaintSellerReply", "", "complaintPlatformReply", "",
                    "needPlatform", 0, "complaintFilePath", params.has("complaintUrlList") ? String.join(",", ids(params.get("complaintUrlList"))) : ""));
            return "success";
        }
        JsonObject answer = obj("flowId", s(order, "orderId"), "orderCreateTime", s(order, "createTime"), "sellerName", s(order, "supplyName"),
                "sellerMobile", "", "buyerName", s(account, "userName"), "buyerMobile", s(account, "mobile"),
                "complaintType", data.get("complaintTypes"));
        for (Map.Entry<String, JsonElement> e : complaints.getOrDefault(s(order, "orderId"), new JsonObject()).entrySet()) {
            answer.add(e.getKey(), e.getValue());
        }
        return answer;
    }

    // ---------------------------------------------------------------- 秒杀
    // （SecKillJobTest）接在 homeTemplates 的模板 16、两条商品详情路由（withSecKill）和 addShopCart 上；秒杀行的单价见 linePrice

    /** 首页的秒杀楼层（模板 16）：shop.json 的 secKill，时间窗、秒杀价和原价；活动库存为 0 的已抢完，未登录不给价格 */
    private JsonObject secKillFloor(Call c) {
        JsonObject sale = data.getAsJsonObject("secKill");
        boolean loggedIn = loggedIn(c);
        JsonArray products = new JsonArray();
        for (JsonElement e : sale.getAsJsonArray("products")) {
            JsonObject item = e.getAsJsonObject();
            JsonObject p = product(s(item, "spuCode"));
            int stock = item.get("stock").getAsInt();
            products.add(obj("productCode", s(p, "spuCode"), "spuCode", s(p, "spuCode"), "productName", s(p, "name"),
                    "productSpec", s(p, "spec"), "unit", s(p, "unit"), "imgPath", img(s(p, "pic")), "productSupplyId", s(p, "shop"),
                    "productSupplyName", shopName(s(p, "shop")), "productPrice", money(p.get("price").getAsBigDecimal()),
                    "specialPrice", money(item.get("price").getAsBigDecimal()), "inventory", stock,
                    "promotionId", s(sale, "promotionId"), "promotionlimitNum", s(item, "limit"),
                    "statusDesc", !loggedIn ? -1 : stock > 0 ? 0 : -5, "statusMsg", loggedIn ? "" : "登录后可见"));
        }
        return obj("name", s(sale, "name"), "countDownFlag", 1, "originalPriceFlag", 1, "upTimeMillis", millis(s(sale, "begin")),
                "downTimeMillis", millis(s(sale, "end")), "sysTimeMillis", System.currentTimeMillis(), "jumpInfoMore", "",
                "floorProductDtos", products);
    }

    /** 正在秒杀（时间窗内、活动库存未抢完）的商品，否则 null */
    private JsonObject secKillItem(String spuCode) {
        JsonObject sale = data.getAsJsonObject("secKill");
        long now = System.currentTimeMillis();
        for (JsonElement e : sale.getAsJsonArray("products")) {
            JsonObject item = e.getAsJsonObject();
            if (s(item, "spuCode").equals(spuCode) && item.get("stock").getAsInt() > 0
                    && now >= millis(s(sale, "begin")) && now <= millis(s(sale, "end"))) {
                return item;
            }
        }
        return null;
    }

    /** 登录的采购商看到的商品详情带上正在进行的秒杀：页面显示的秒杀价、限购（specialPromotion），加购用的 productPromotion */
    private JsonObject withSecKill(Call c, Object detail) {
        JsonObject d = (JsonObject) detail;
        JsonObject item = secKillItem(s(d, "spuCode"));
        if (item != null && loggedIn(c)) {
            JsonObject sale = data.getAsJsonObject("secKill");
            BigDecimal price = item.get("price").getAsBigDecimal();
            d.add("specialPromotion", obj("promotionId", s(sale, "promotionId"), "promotionName", s(sale, "name"),
                    "promotionPrice", money(price), "flashSale", true, "limitNum", item.get("limit").getAsInt(),
                    "limitText", "每人限购" + s(item, "limit") + s(d, "unit"), "spuCode", s(d, "spuCode")));
            d.add("productPromotion", obj("promotionId", sale.get("promotionId").getAsInt(), "promotionName", s(sale, "name"),
                    "promotionPrice", price, "limitNum", item.get("limit").getAsInt(), "beginTime", millis(s(sale, "begin")),
                    "endTime", millis(s(sale, "end"))));
        }
        return d;
    }

    /** 按秒杀价加入购物车：每位采购商至多 limit 件（购物车里的秒杀行），返回按秒杀价加入的件数 */
    private synchronized int secKillAdd(String promotionId, String spuCode, int num) {
        JsonObject item = secKillItem(spuCode);
        if (item == null || !promotionId.equals(s(data.getAsJsonObject("secKill"), "promotionId"))) {
            throw new Fail("1", "秒杀活动已结束");
        }
        if (num < 1) {
            throw new Fail("1", "数量有误");
        }
        JsonObject line = null;
        for (JsonObject l : cart) {
            line = s(l, "spu").equals(spuCode) && promotionId.equals(s(l, "promotionId")) ? l : line;
        }
        int had = line == null ? 0 : line.get("count").getAsInt();
        int take = Math.max(0, Math.min(num, Math.min(item.get("limit").getAsInt(), item.get("stock").getAsInt()) - had));
        if (take > 0 && line == null) {
            line = obj("id", String.valueOf(nextId++), "spu", spuCode, "checked", true, "promotionId", promotionId,
                    "price", item.get("price").getAsBigDecimal());
            cart.add(line);
        }
        if (take > 0) {
            line.addProperty("count", had + take);
        }
        return take;
    }

    /** 购物车一行的单价：秒杀行记着秒杀价，其余按商品价 */
    private static BigDecimal linePrice(JsonObject line, JsonObject p) {
        return (line.has("price") ? line : p).get("price").getAsBigDecimal();
    }

    private static long millis(String time) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(time).getTime();
        } catch (java.text.ParseException e) {
            throw new IllegalArgumentException(time, e);
        }
    }

    // ---------------------------------------------------------------- 销售顾问、红包

    /** 红包弹过（关掉或拆开）的采购商，和拆过的 */
    private final Set<String> redPacketShown = new LinkedHashSet<>();
    private final Set<String> redPacketDrawn = new LinkedHashSet<>();

    /** 下单时给这家店选了顾问（orderList[].adviser.adviserCode）：订单记下顾问的名字和电话 */
    private void withAdviser(JsonObject order, JsonObject params, String shop) {
        for (JsonElement e : params.has("orderList") ? params.getAsJsonArray("orderList") : new JsonArray()) {
            JsonObject item = e.getAsJsonObject();
            String code = item.has("adviser") ? s(item.getAsJsonObject("adviser"), "adviserCode") : "";
            for (JsonElement a : shop.equals(s(item, "supplyId")) ? data.getAsJsonArray("advisers") : new JsonArray()) {
                if (code.equals(s(a.getAsJsonObject(), "id"))) {
                    order.addProperty("adviserName", s(a.getAsJsonObject(), "adviserName"));
                    order.addProperty("adviserPhoneNumber", s(a.getAsJsonObject(), "phone"));
                }
            }
        }
    }

    /** 有红包（shop.json 的 redPacket）且这个采购商还没见过时弹出 */
    private synchronized Object showRedPacket(Call c) {
        JsonObject packet = data.getAsJsonObject("redPacket");
        boolean show = packet != null && !redPacketShown.contains(s(user(c), "userId"));
        return obj("showRedPacket", show, "redPacketImage", show ? img(s(packet, "pic")) : "", "subTitle", show ? s(packet, "subTitle") : "");
    }

    private synchronized Object closeRedPacket(Call c) {
        redPacketShown.add(s(user(c), "userId"));
        return "success";
    }

    /** 拆红包：每个采购商一次，领到红包所给的券（已领过那张券则没中） */
    private synchronized Object drawRedPacket(Call c) {
        String buyer = s(user(c), "userId");
        JsonObject packet = data.getAsJsonObject("redPacket");
        if (packet == null) {
            throw new Fail("1", "没有红包");
        }
        redPacketShown.add(buyer);
        JsonObject won = null;
        for (JsonElement e : data.getAsJsonArray("coupons")) {
            JsonObject t = e.getAsJsonObject();
            if (s(t, "templateCode").equals(s(packet, "coupon")) && !redPacketDrawn.contains(buyer) && receivedCoupons.add(s(t, "templateCode"))) {
                won = coupon(t, true);
            }
        }
        redPacketDrawn.add(buyer);
        JsonObject detail = obj("redPacketConfId", s(packet, "id"), "status", won == null ? 0 : 1,
                "winningBtnDesc", s(packet, "winningBtnDesc"), "winningJumpUrl", s(packet, "winningJumpUrl"),
                "losingDesc", s(packet, "losingDesc"), "losingBtnDesc", s(packet, "losingBtnDesc"), "losingJumpUrl", s(packet, "losingJumpUrl"));
        if (won != null) {
            detail.add("couponDto", won);
        }
        return detail;
    }

    // ---------------------------------------------------------------- 套餐和一起凑
    // （PackageJobTest）shop.json 的 packages：一家店的几样商品，每样满 num 件按组合价 price（type 1 套餐，2 一起凑）；
    // 接在两条商品详情路由（withPackages）和 addToCart（dinnerAdd）上，组合的购物车行记着组合价（见 linePrice）

    /** 组合里的这一样商品，没有时 null */
    private static JsonObject dinnerItem(JsonObject dinner, String spuCode) {
        for (JsonElement e : dinner.getAsJsonArray("products")) {
            if (s(e.getAsJsonObject(), "spuCode").equals(spuCode)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** 商品详情的促销列出商品所在的组合（类型 13：点开套餐页）和满赠（类型 5），套餐栏列出其中的套餐（type 1） */
    private JsonObject withPackages(Object detail) {
        JsonObject d = (JsonObject) detail;
        JsonArray promotions = new JsonArray();
        JsonArray dinners = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("packages")) {
            if (dinnerItem(e.getAsJsonObject(), s(d, "spuCode")) != null) {
                promotions.add(obj("promotion_type", "13", "promotion_id", s(e.getAsJsonObject(), "promotionId"),
                        "promotionDesc", s(e.getAsJsonObject(), "name")));
                if (e.getAsJsonObject().get("type").getAsInt() == 1) {
                    dinners.add(dinner(e.getAsJsonObject()));
                }
            }
        }
        if (dinners.size() > 0) {
            // 详情页的套餐栏（ProductDetailBean.dinnerInfo）
            d.add("dinnerInfo", obj("dinnerList", dinners));
        }
        // 满赠（类型 5：点开赠品列表）
        for (JsonElement e : data.getAsJsonArray("fullGifts")) {
            if (s(e.getAsJsonObject(), "spuCode").equals(s(d, "spuCode"))) {
                promotions.add(obj("promotion_type", "5", "promotion_id", s(e.getAsJsonObject(), "promotionId"),
                        "promotionDesc", s(e.getAsJsonObject(), "name")));
            }
        }
        if (promotions.size() > 0) {
            d.add("promotionList", promotions);
        }
        return d;
    }

    /** 一页组合（PackageListBean）：按类型、店铺，带 spuCode 时只列含它的；每样商品的起购数 doorsill 即 num */
    private Object collectionDinner(Call c) {
        user(c);
        String shop = c.p("enterpriseId");
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray("packages")) {
            JsonObject d = e.getAsJsonObject();
            if (d.get("type").getAsInt() == c.num("type", 1) && (shop.isEmpty() || shop.equals(s(d, "shop")))
                    && (c.p("spuCode").isEmpty() || dinnerItem(d, c.p("spuCode")) != null)) {
                found.add(d);
            }
        }
        int page = Math.max(1, c.num("position", 1));
        int size = Math.max(1, c.num("pageSize", 10));
        JsonArray dinners = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(found.size(), page * size); i++) {
            dinners.add(dinner(found.get(i)));
        }
        return obj("enterpriseName", shopName(found.isEmpty() ? shop : s(found.get(0), "shop")), "position", String.valueOf(page),
                "dinners", dinners);
    }

    /** 一个组合（PackageListBean.DinnersBean）：组合价、原价、可买的份数和每样商品 */
    private JsonObject dinner(JsonObject d) {
        JsonArray products = new JsonArray();
        BigDecimal price = BigDecimal.ZERO;
        BigDecimal origin = BigDecimal.ZERO;
        int sets = Integer.MAX_VALUE;
        for (JsonElement e : d.getAsJsonArray("products")) {
            JsonObject item = e.getAsJsonObject();
            JsonObject p = product(s(item, "spuCode"));
            int num = item.get("num").getAsInt();
            BigDecimal was = p.get("price").getAsBigDecimal();
            BigDecimal now = item.get("price").getAsBigDecimal();
            price = price.add(now.multiply(BigDecimal.valueOf(num)));
            origin = origin.add(was.multiply(BigDecimal.valueOf(num)));
            sets = Math.min(sets, p.get("stock").getAsInt() / num);
            products.add(obj("spuCode", s(p, "spuCode"), "productId", s(p, "id"), "productName", s(p, "name"),
                    "shortName", s(p, "name"), "spec", s(p, "spec"), "factoryName", s(p, "factory"), "filePath", img(s(p, "pic")),
                    "unitName", s(p, "unit"), "supplyId", s(p, "shop"), "promotionId", s(d, "promotionId"),
                    "isMainProduct", products.size() == 0 ? "1" : "0", "originalPrice", was.doubleValue(),
                    "discountMoney", was.subtract(now).doubleValue(), "dinnerPrice", money(now), "doorsill", num,
                    "minimumPacking", 1, "stockCount", p.get("stock").getAsInt(), "maxBuyNum", "0"));
        }
        return obj("promotionId", d.get("promotionId").getAsInt(), "promotionName", s(d, "name"),
                "promotionRule", d.get("type").getAsInt(), "enterpriseId", s(d, "shop"), "dinnerPrice", money(price),
                "dinnerOriginPrice", money(origin), "dinnerDiscountMoney", money(origin.subtract(price)),
                "isDinnerAvailable", sets > 0 ? "0" : "-1", "dinnerAvailableDesc", sets > 0 ? "" : "库存不足",
                "maxBuyNum", sets, "productList", products);
    }

    /** 带组合 promotionId 的商品满起购数时按组合价成行（同一组合的同一商品并在一行）；别的照普通商品加 */
    private synchronized void dinnerAdd(String promotionId, String spuCode, int num) {
        JsonObject dinner = null;
        for (JsonElement e : data.getAsJsonArray("packages")) {
            dinner = promotionId.equals(s(e.getAsJsonObject(), "promotionId")) ? e.getAsJsonObject() : dinner;
        }
        if (dinner == null) {
            addLine(spuCode, num);
            return;
        }
        JsonObject item = dinnerItem(dinner, spuCode);
        JsonObject p = product(spuCode);
        if (item == null || num < item.get("num").getAsInt()) {
            throw new Fail("1", s(p, "name") + " 未达到套餐的起购数量");
        }
        JsonObject line = null;
        for (JsonObject l : cart) {
            line = s(l, "spu").equals(spuCode) && promotionId.equals(s(l, "promotionId")) ? l : line;
        }
        int count = num + (line == null ? 0 : line.get("count").getAsInt());
        if (count > p.get("stock").getAsInt()) {
            throw new Fail("1", s(p, "name") + " 库存不足");
        }
        if (line == null) {
            line = obj("id", String.valueOf(nextId++), "spu", spuCode, "checked", true, "promotionId", promotionId,
                    "price", item.get("price").getAsBigDecimal());
            cart.add(line);
        }
        line.addProperty("count", count);
    }

    /** 满赠的赠品（GiftListDataBean） */
    private Object giftList(Call c) {
        JsonArray list = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("fullGifts")) {
            if (s(e.getAsJsonObject(), "promotionId").equals(c.p("promotionId"))) {
                list.add(obj("giftImgUrl", img(s(e.getAsJsonObject(), "giftPic")), "giftName", s(e.getAsJsonObject(), "gift")));
            }
        }
        return obj("list", list);
    }

    /** 订单里买够满赠件数的商品：每满 threshold 件赠一份，赠品以 "|" 连在 orderPromotionGift 里 */
    private void withGifts(JsonObject order) {
        List<String> gifts = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray("fullGifts")) {
            JsonObject g = e.getAsJsonObject();
            for (JsonElement line : order.getAsJsonArray("productList")) {
                int sets = s(line.getAsJsonObject(), "spuCode").equals(s(g, "spuCode"))
                        ? line.getAsJsonObject().get("quantity").getAsInt() / g.get("threshold").getAsInt() : 0;
                if (sets > 0) {
                    gifts.add(s(g, "gift") + "×" + sets);
                }
            }
        }
        if (!gifts.isEmpty()) {
            order.addProperty("orderPromotionGift", String.join("|", gifts));
        }
    }

    // ---------------------------------------------------------------- 申请采购权限

    /** 采购商 userId + "/" + 店铺 id → 采购商的申请（PurchaseParams 的字段名）；卖家不在 App 里，申请一直待审核 */
    private final Map<String, JsonObject> purchaseAuths = new HashMap<>();

    /** 商品详情的 statusDesc：要申请的店铺（purchaseAuth）对登录的采购商是 -9 未申请、-10 待审核，其余照库存 0 或 -5 */
    private synchronized int purchaseStatus(Call c, JsonObject p) {
        if (!loggedIn(c) || !"true".equals(s(shop(s(p, "shop")), "purchaseAuth"))) {
            return p.get("stock").getAsInt() > 0 ? 0 : -5;
        }
        return purchaseAuths.containsKey(s(user(c), "userId") + "/" + s(p, "shop")) ? -10 : -9;
    }

    /** 零售（type 1，带零售名称、地区、注册地址、门店数和资质）或批发调拨（type 2）的申请 */
    private Object savePurchaseAuth(Call c) {
        JsonObject account = user(c);
        JsonObject info = c.json != null && c.json.has("authInfo") ? c.json.getAsJsonObject("authInfo") : new JsonObject();
        String seller = s(info, "seller_code");
        if (!"true".equals(s(shop(seller), "purchaseAuth"))) {
            throw new Fail("1", "该店铺无需申请采购权限");
        }
        synchronized (this) {
            purchaseAuths.put(s(account, "userId") + "/" + seller, c.json.deepCopy());
        }
        return "success";
    }

    // ---------------------------------------------------------------- 资质

    /** 企业 id → 企业资料和证照（shop.json 的 enterprise 属于那里的采购商）；审核状态即账号的 auditStatus */
    private final Map<String, JsonObject> enterprises = new HashMap<>();
    /** 上传服务器收到的图片：文件名 → 字节数 */
    private final Map<String, Integer> uploads = new LinkedHashMap<>();

    /** 上传服务器收到的图片：文件名 → 字节数 */
    public synchronized Map<String, Integer> uploads() {
        return new LinkedHashMap<>(uploads);
    }

    private JsonObject enterprise(JsonObject account) {
        return enterprises.computeIfAbsent(s(account, "enterpriseId"), id -> account == data.getAsJsonObject("account")
                ? data.getAsJsonObject("enterprise").deepCopy() : new JsonObject());
    }

    /** EnterpriseData：enterprise 带审核状态 isCheck，其余列表照存；证照的相对路径给成本机图片地址 */
    private synchronized Object enterpriseById(Call c) {
        JsonObject account = user(c);
        JsonObject enterprise = obj("enterpriseId", s(account, "enterpriseId"), "enterpriseName", s(account, "enterpriseName"),
                "isCheck", s(account, "auditStatus"), "is3merge1", "0");
        JsonObject answer = obj("enterprise", enterprise);
        for (Map.Entry<String, JsonElement> e : enterprise(account).entrySet()) {
            (e.getValue().isJsonPrimitive() ? enterprise : answer).add(e.getKey(), e.getValue().deepCopy());
        }
        JsonArray certificates = answer.has("qcList") ? answer.getAsJsonArray("qcList") : new JsonArray();
        for (JsonElement q : certificates) {
            String path = s(q.getAsJsonObject(), "filePath");
            q.getAsJsonObject().addProperty("filePath", path.startsWith("/") ? img(path) : path);
        }
        answer.add("qcList", certificates);
        JsonArray address = new JsonArray();
        addresses(account).forEach(address::add);
        answer.add("address", address);
        answer.add("receiverAddressList", address);
        return answer;
    }

    /** 保存证照（map：is3merge1、qcDftList，日期为 starttime/endtime）：取代原有证照，营业执照（23）也记为执照照片（1）；审核通过的资料变为变更中（3） */
    private synchronized Object saveQualifications(Call c) {
        JsonObject account = user(c);
        String status = s(account, "auditStatus");
        if (Set.of("0", "4", "5", "6").contains(status)) {
            throw new Fail("1", "资料正在审核中，不能修改");
        }
        JsonObject map = c.jsonParam("map").getAsJsonObject();
        JsonArray posted = map.has("qcDftList") ? map.getAsJsonArray("qcDftList") : new JsonArray();
        // 基本信息里的附件（1 执照照片、3 银行开户许可证）留着，除非这次也传了
        JsonArray certificates = new JsonArray();
        for (JsonElement old : enterprise(account).has("qcList") ? enterprise(account).getAsJsonArray("qcList") : new JsonArray()) {
            int type = old.getAsJsonObject().get("typeId").getAsInt();
            boolean again = false;
            for (JsonElement e : posted) {
                int typeId = e.getAsJsonObject().get("typeId").getAsInt();
                again |= typeId == type || type == 1 && typeId == 23;
            }
            if ((type == 1 || type == 3) && !again) {
                certificates.add(old);
            }
        }
        for (JsonElement e : posted) {
            JsonObject q = e.getAsJsonObject();
            certificates.add(obj("typeId", q.get("typeId").getAsInt(), "filePath", s(q, "filePath"), "enterpriseId", s(account, "enterpriseId"),
                    "qualificationNo", s(q, "qualificationNo"), "rawStartTime", s(q, "starttime"), "rawEndTime", s(q, "endtime")));
            if (q.get("typeId").getAsInt() == 23) {
                // 营业执照（23）的图片也是资料页读的执照照片（1）
                certificates.add(obj("typeId", 1, "filePath", s(q, "filePath"), "enterpriseId", s(account, "enterpriseId")));
            }
        }
        enterprise(account).add("qcList", certificates);
        enterprise(account).addProperty("is3merge1", s(map, "is3merge1"));
        if ("1".equals(status)) {
            account.addProperty("auditStatus", "3");
        }
        return obj("message", "保存成功");
    }

    /** 提交审核：变更中或变更未通过的（3、7）变为变更待电子审核（5），未通过的（2）和填完基本信息的（11–14）变为待电子审核（0） */
    private synchronized Object submitAudit(Call c) {
        JsonObject account = user(c);
        String status = s(account, "auditStatus");
        String next = "3".equals(status) || "7".equals(status) ? "5"
                : "2".equals(status) || Set.of("11", "12", "13", "14").contains(status) ? "0" : null;
        if (next == null) {
            throw new Fail("1", "1".equals(status) ? "资料没有变更" : "-1".equals(status) ? "请先填写企业基本信息" : "资料正在审核中");
        }
        account.addProperty("auditStatus", next);
        return obj("message", "提交成功");
    }

    /** 企业基本信息（FillBasicInfoParams）：企业名称已被别的账号用了回答 -4；记下企业、类型、经营范围、配送区域、附件和收货地址（receivingAddress，记入地址簿），审核状态变为待提交资质（11） */
    private synchronized Object saveBasicInfo(Call c) {
        JsonObject account = user(c);
        JsonObject in = c.json.getAsJsonObject("enterprise");
        String name = s(in, "enterpriseName");
        if (name.isEmpty() || s(in, "roleType").isEmpty()) {
            throw new Fail("1", "请填写企业名称和企业类型");
        }
        if (!Set.of("-1", "11", "12", "13", "14").contains(s(account, "auditStatus"))) {
            throw new Fail("1", "资料已提交，请在资料管理里修改");
        }
        List<JsonObject> accounts = new ArrayList<>(registered);
        accounts.add(data.getAsJsonObject("account"));
        for (JsonObject other : accounts) {
            if (other != account && s(other, "enterpriseName").equals(name)) {
                throw new Fail("-4", "该企业已经注册过了");
            }
        }
        JsonObject enterprise = enterprise(account);
        for (Map.Entry<String, JsonElement> e : in.entrySet()) {
            if (e.getValue().isJsonPrimitive()) {
                enterprise.add(e.getKey(), e.getValue());
            }
        }
        enterprise.addProperty("is3merge1", "0");
        JsonObject typeData = c.json.has("typeData") ? c.json.getAsJsonObject("typeData") : new JsonObject();
        JsonArray types = new JsonArray();
        for (String id : s(typeData, "typeId").split(",")) {
            for (JsonElement t : data.getAsJsonArray("rollTypes")) {
                if (!id.isEmpty() && List.of(s(t.getAsJsonObject(), "paramValue").split(";")).contains(id)) {
                    types.add(obj("id", Integer.parseInt(id), "paramName", s(t.getAsJsonObject(), "paramName")));
                }
            }
        }
        enterprise.add("listTypeInfo", types);
        enterprise.add("drugScopeList", c.json.has("checkedList") ? c.json.get("checkedList") : new JsonArray());
        enterprise.add("deliveryAreaList", c.json.has("deliveryAreas") ? c.json.get("deliveryAreas") : new JsonArray());
        // 附件（1 执照、3 银行开户许可证）的 url 是上传服务器给的文件名，图片在 /img/qc/ 下
        JsonArray certificates = new JsonArray();
        for (JsonElement e : typeData.has("attachment") ? typeData.getAsJsonArray("attachment") : new JsonArray()) {
            certificates.add(obj("typeId", e.getAsJsonObject().get("typeId").getAsInt(), "filePath", "/img/qc" + s(e.getAsJsonObject(), "url")));
        }
        enterprise.add("qcList", certificates);
        if (c.json.has("receivingAddress") && c.json.get("receivingAddress").isJsonObject()) {
            saveAddress(c, c.json.getAsJsonObject("receivingAddress"));
        }
        account.addProperty("enterpriseName", name);
        account.addProperty("roleType", s(in, "roleType"));
        account.addProperty("auditStatus", "11");
        return obj("message", "保存成功");
    }

    /** 资料管理里改企业资料：审核中的不能改（出错时 data 也带 message，页面读它），审核通过的变为变更中（3） */
    private JsonObject editableEnterprise(JsonObject account) {
        String status = s(account, "auditStatus");
        if (Set.of("0", "4", "5", "6").contains(status)) {
            Fail f = new Fail("1", "资料正在审核中，不能修改");
            f.data = obj("message", f.getMessage());
            throw f;
        }
        if ("1".equals(status)) {
            account.addProperty("auditStatus", "3");
        }
        return enterprise(account);
    }

    /** 销售设置和配送区域（DeliveryAreaParams）或经营范围（DrugScopeParams）：json 里的 list 存为企业的 field，有 amount 时也存起送金额 */
    private synchronized Object editEnterprise(Call c, String amount, String list, String field) {
        JsonObject enterprise = editableEnterprise(user(c));
        if (amount != null && c.json.has(amount)) {
            enterprise.add(amount, c.json.get(amount));
        }
        enterprise.add(field, c.json.has(list) ? c.json.get(list) : new JsonArray());
        return obj("message", "保存成功");
    }

    /** 银行信息等的草稿（Venus 表单：enterprise 只带改了的字段，typeData 的附件按 typeId 取代原有证照） */
    private synchronized Object saveEnterpriseDraft(Call c) {
        JsonObject enterprise = editableEnterprise(user(c));
        for (Map.Entry<String, JsonElement> e : c.jsonParam("enterprise").getAsJsonObject().entrySet()) {
            if (e.getValue().isJsonPrimitive()) {
                enterprise.add(e.getKey(), e.getValue());
            }
        }
        JsonObject typeData = c.jsonParam("typeData").getAsJsonObject();
        JsonArray certificates = enterprise.has("qcList") ? enterprise.getAsJsonArray("qcList") : new JsonArray();
        for (JsonElement e : typeData.has("attachment") ? typeData.getAsJsonArray("attachment") : new JsonArray()) {
            int type = e.getAsJsonObject().get("typeId").getAsInt();
            for (int i = certificates.size() - 1; i >= 0; i--) {
                if (certificates.get(i).getAsJsonObject().get("typeId").getAsInt() == type) {
                    certificates.remove(i);
                }
            }
            certificates.add(obj("typeId", type, "filePath", "/img/qc" + s(e.getAsJsonObject(), "url")));
        }
        enterprise.add("qcList", certificates);
        return obj("message", "保存成功");
    }

    /** 首营资质交换：标 firstCamp 的店铺，采购商在那里还没有订单时先要看它的资质（bind 为 false，列出这些店铺） */
    private synchronized Object campQualification(Call c) {
        user(c);
        JsonArray suppliers = new JsonArray();
        for (String id : c.p("supplyIds").split(",")) {
            boolean ordered = false;
            for (JsonObject order : orders) {
                ordered |= s(order, "supplyId").equals(id.trim());
            }
            JsonObject shop = id.trim().isEmpty() ? null : shop(id.trim());
            if (shop != null && shop.has("firstCamp") && !ordered) {
                suppliers.add(obj("supplyId", Long.parseLong(id.trim()), "supplyName", s(shop, "name"), "cellphone", s(shop, "phone")));
            }
        }
        return obj("bind", suppliers.size() == 0, "supplierList", suppliers);
    }

    /** 店铺的资质（ShopCertificatesBean） */
    private Object shopCertificates(Call c) {
        user(c);
        return certificates(shop(c.p("supplyId")));
    }

    private JsonArray certificates(JsonObject shop) {
        JsonArray list = new JsonArray();
        for (JsonElement e : shop.has("certificates") ? shop.getAsJsonArray("certificates") : new JsonArray()) {
            list.add(obj("schema", s(e.getAsJsonObject(), "schema"), "imgUrl", img(s(e.getAsJsonObject(), "pic"))));
        }
        return list;
    }

    /** 图片上传服务器：multipart 的 filename 和 file 两部分，记下文件的字节数，回答 UploadPicBean 和本机的图片地址 */
    private void uploadFile(HttpExchange exchange) throws IOException {
        Map<String, String> parts = multipart(exchange);
        String file = parts.get("file");
        String name = new String(parts.getOrDefault("filename", "").getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
        JsonObject answer = obj("result", "false", "msg", "没有收到图片");
        if (file != null && !file.isEmpty() && !name.isEmpty()) {
            synchronized (this) {
                uploads.put(name, file.length());
            }
            answer = obj("result", "true", "url", img("/img/qc/" + name), "imgUrl", img("/img/qc/" + name), "fileName", name);
        }
        reply(exchange, 200, "application/json; charset=utf-8", answer.toString().getBytes(StandardCharsets.UTF_8));
    }

    // ---------------------------------------------------------------- 高毛专区

    /** 毛利率（%）：建议零售价（retail）高出供货价的部分占零售价的比例；没有零售价的为 0 */
    private static BigDecimal margin(JsonObject p) {
        if (!p.has("retail")) {
            return BigDecimal.ZERO;
        }
        BigDecimal retail = p.get("retail").getAsBigDecimal();
        return retail.subtract(p.get("price").getAsBigDecimal()).multiply(BigDecimal.valueOf(100)).divide(retail, 2, RoundingMode.HALF_UP);
    }

    /** 高毛商品：毛利率不低于 highGrossMinMargin 的，可限一个店铺、一个分类（空为不限） */
    private List<JsonObject> highGross(String seller, String category) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray("products")) {
            JsonObject p = e.getAsJsonObject();
            if (margin(p).compareTo(data.get("highGrossMinMargin").getAsBigDecimal()) >= 0
                    && (seller.isEmpty() || seller.equals(s(p, "shop"))) && (category.isEmpty() || category.equals(s(p, "category")))) {
                found.add(p);
            }
        }
        return found;
    }

    /** 有高毛商品的店铺 */
    private Object highGrossSellers(Call c) {
        user(c);
        Set<String> shops = new LinkedHashSet<>();
        JsonArray list = new JsonArray();
        for (JsonObject p : highGross("", "")) {
            if (shops.add(s(p, "shop"))) {
                list.add(obj("sellerCode", s(p, "shop"), "name", shopName(s(p, "shop"))));
            }
        }
        return obj("list", list);
    }

    /** 左侧的分类：先是"全部"，再是有高毛商品的分类和各自的件数 */
    private Object highGrossCategories(Call c) {
        user(c);
        JsonArray list = new JsonArray();
        list.add(obj("secondCategory", "", "secondCategoryName", "全部", "productNum", String.valueOf(highGross("", "").size())));
        for (JsonElement e : data.getAsJsonArray("categories")) {
            int n = highGross("", s(e.getAsJsonObject(), "id")).size();
            if (n > 0) {
                list.add(obj("secondCategory", s(e.getAsJsonObject(), "id"), "secondCategoryName", s(e.getAsJsonObject(), "name"),
                        "productNum", String.valueOf(n)));
            }
        }
        return list;
    }

    /**
     * 一页高毛商品（BaseProductBean 的字段名）：sort 0 和 1 按毛利率，2 按价格，isAsc 为 1 从低到高、否则从高到低；
     * position 为"页_起始条数"，没有下一页时回答空
     */
    private Object highGrossProducts(Call c) {
        user(c);
        List<JsonObject> found = highGross(c.p("sellerCode"), c.p("secondCategory"));
        boolean byPrice = c.num("sort", 0) == 2;
        int direction = "1".equals(c.p("isAsc")) ? 1 : -1;
        found.sort((a, b) -> direction * (byPrice ? a.get("price").getAsBigDecimal().compareTo(b.get("price").getAsBigDecimal())
                : margin(a).compareTo(margin(b))));
        String[] position = c.p("position").split("_");
        int page = position.length == 2 ? Integer.parseInt(position[0]) : 1;
        int from = position.length == 2 ? Integer.parseInt(position[1]) : 0;
        int size = Math.max(1, c.num("pageSize", 10));
        JsonArray list = new JsonArray();
        for (int i = from; i < Math.min(found.size(), from + size); i++) {
            list.add(baseProduct(found.get(i)));
        }
        return obj("position", from + size < found.size() ? (page + 1) + "_" + (from + size) : "", "productList", list);
    }

    /** 列表里的商品，BaseProductBean 的字段名（建议零售价没有时为供货价） */
    private JsonObject baseProduct(JsonObject p) {
        return obj("spuCode", s(p, "spuCode"), "spuName", s(p, "name"), "productName", s(p, "name"), "shortName", s(p, "name"),
                "spec", s(p, "spec"), "factoryName", s(p, "factory"), "supplyId", s(p, "shop"), "supplyName", shopName(s(p, "shop")),
                "enterpriseId", s(p, "shop"), "shopCode", s(p, "shop"), "shopName", shopName(s(p, "shop")),
                "price", money(p.get("price").getAsBigDecimal()), "recommendPrice", money(p.get(p.has("retail") ? "retail" : "price").getAsBigDecimal()),
                "imgPath", img(s(p, "pic")), "packageUnit", s(p, "unit"), "miniPackage", 1, "wholeSaleNum", 1,
                "productInventory", p.get("stock").getAsInt(), "statusDesc", p.get("stock").getAsInt() > 0 ? "0" : "-5",
                "isZiYingFlag", shop(s(p, "shop")).has("ziYing") ? 1 : 0, "expiryDate", s(p, "validUntil"));
    }

    /** 到货通知页（GoodsNotificationBean）：店铺（sellerCode）的这件商品，和同分类的其他商品，page、pageSize 分页 */
    private Object outOfStockRecommend(Call c) {
        user(c);
        JsonObject product = product(c.p("spuCode"));
        if (!s(product, "shop").equals(c.p("sellerCode"))) {
            throw new Fail("1", "店铺没有这件商品: " + c.p("sellerCode"));
        }
        List<JsonObject> others = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray("products")) {
            if (s(e.getAsJsonObject(), "category").equals(s(product, "category")) && e.getAsJsonObject() != product) {
                others.add(e.getAsJsonObject());
            }
        }
        int page = Math.max(1, c.num("page", 1));
        int size = Math.max(1, c.num("pageSize", 10));
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(others.size(), page * size); i++) {
            list.add(baseProduct(others.get(i)));
        }
        return obj("productInfo", baseProduct(product), "productList", list, "totalCount", others.size());
    }

    // ---------------------------------------------------------------- 包邮专区

    /**
     * 单品包邮（FreeDeliveryBean 的字段名）：有包邮门槛（freeShipping）的店铺里有货、不在秒杀中的商品，一份是凑够门槛的最少件数；
     * isMp 0 为自营店铺（药城自营），1 为其余店铺（精选商家），可限一个店铺（sellerCode）、按品名找（keyword）
     */
    private Object freeDeliveryList(Call c) {
        user(c);
        boolean mp = "1".equals(c.p("isMp"));
        long now = System.currentTimeMillis();
        JsonArray list = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("products")) {
            JsonObject p = e.getAsJsonObject();
            JsonObject shop = shop(s(p, "shop"));
            int stock = p.get("stock").getAsInt();
            if (!shop.has("freeShipping") || shop.has("ziYing") == mp || stock <= 0 || secKillItem(s(p, "spuCode")) != null
                    || !c.p("sellerCode").isEmpty() && !c.p("sellerCode").equals(s(p, "shop")) || !s(p, "name").contains(c.p("keyword"))) {
                continue;
            }
            BigDecimal price = p.get("price").getAsBigDecimal();
            int baseNum = shop.get("freeShipping").getAsBigDecimal().divide(price, 0, RoundingMode.CEILING).intValue();
            list.add(obj("id", "FD" + s(p, "id"), "spuCode", s(p, "spuCode"), "productName", s(p, "name"), "spec", s(p, "spec"),
                    "factoryName", s(p, "factory"), "unitName", s(p, "unit"), "imgPath", img(s(p, "pic")), "enterpriseId", s(p, "shop"),
                    "supplyName", shopName(s(p, "shop")), "frontSellerName", shopName(s(p, "shop")), "baseNum", String.valueOf(baseNum),
                    "minPackage", String.valueOf(baseNum), "price", money(price), "originalPrice", money(price),
                    "inventory", String.valueOf(stock), "inventoryLeft", String.valueOf(stock), "limitNum", "0",
                    "surplusNum", String.valueOf(stock / baseNum * baseNum), "percentage", "0", "statusDesc", 0,
                    "isZiYingFlag", shop.has("ziYing") ? 1 : 0, "beginTime", now - 86_400_000L, "endTime", now + 86_400_000L, "systemTime", now));
        }
        return obj("products", list, "position", "", "totalCount", String.valueOf(list.size()), "totalPage", "1");
    }

    // ---------------------------------------------------------------- 一起购
    // （GroupBuyJobTest）shop.json 的 buyTogether：一期认购的商品、认购价 price、目标数量 target、已认购 subscribed、
    // 每位采购商的限购 limit 和起止时间；认购接在 addToCart（buyTogetherAdd）上，按认购价成一行购物车（见 linePrice）

    /** 活动 id + "/" + 采购商 userId → 这位采购商在这里认购的数量 */
    private final Map<String, Integer> subscriptions = new HashMap<>();

    private JsonObject buyTogether(String id) {
        for (JsonElement e : data.getAsJsonArray("buyTogether")) {
            if (id.equals(s(e.getAsJsonObject(), "id"))) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** 已认购的数量：shop.json 给的加上在这里认购的 */
    private synchronized int subscribed(JsonObject b) {
        int sum = b.get("subscribed").getAsInt();
        for (Map.Entry<String, Integer> e : subscriptions.entrySet()) {
            sum += e.getKey().startsWith(s(b, "id") + "/") ? e.getValue() : 0;
        }
        return sum;
    }

    /** 还能认购的数量：采购商限购里没用完的，不超过离目标还差的 */
    private synchronized int canSubscribe(Call c, JsonObject b) {
        int mine = loggedIn(c) ? subscriptions.getOrDefault(s(b, "id") + "/" + s(user(c), "userId"), 0) : 0;
        return Math.max(0, Math.min(b.get("limit").getAsInt() - mine, b.get("target").getAsInt() - subscribed(b)));
    }

    private static boolean running(JsonObject b) {
        long now = System.currentTimeMillis();
        return now >= millis(s(b, "begin")) && now <= millis(s(b, "end"));
    }

    /** 本期（type 1，进行中）或往期（其余，已结束）的一起购（BuyTogetherData），按关键词和店铺筛选，一页即全部 */
    private Object buyTogetherList(Call c) {
        String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
        JsonArray products = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("buyTogether")) {
            JsonObject b = e.getAsJsonObject();
            JsonObject p = product(s(b, "spuCode"));
            if (running(b) != "1".equals(c.p("type")) || !s(p, "name").contains(c.p("keyword"))
                    || !c.p("sellerCode").isEmpty() && !c.p("sellerCode").equals(s(p, "shop"))) {
                continue;
            }
            int target = b.get("target").getAsInt();
            int done = subscribed(b);
            products.add(obj("id", b.get("id").getAsInt(), "spu_code", s(p, "spuCode"), "product_name", s(p, "name"),
                    "project_name", s(b, "name"), "spec", s(p, "spec"), "unit_name", s(p, "unit"), "unit", "1",
                    "factoryName", s(p, "factory"), "supplyName", shopName(s(p, "shop")), "enterprise_id", Integer.parseInt(s(p, "shop")),
                    "app_channel_ad_img", img(s(p, "pic")), "subscribe_price", b.get("price").getAsDouble(),
                    "begin_time", s(b, "begin"), "end_time", s(b, "end"), "now", now, "project_sum", target,
                    "success_subscribe_num", String.valueOf(done), "percentage", done * 100 / target,
                    "subscribe_num_per_client", s(b, "limit"), "surplus_num", String.valueOf(canSubscribe(c, b)),
                    "current_inventory", s(p, "stock")));
        }
        boolean checked = loggedIn(c) && "1".equals(s(user(c), "auditStatus"));
        return obj("data", obj("isCheck", checked ? "1" : "0", "enterpriseId", c.p("sellerCode"), "products", products,
                "position", ""), "msg", products.size() == 0 ? "暂无一起购商品" : "");
    }

    /** 一起购详情（BuyTogetherDetailData）：认购价、认购进度，limitNum 是这位采购商还能认购的数量 */
    private Object buyTogetherDetail(Call c) {
        JsonObject b = buyTogether(c.p("id"));
        if (b == null) {
            throw new Fail("1", "一起购活动不存在");
        }
        JsonObject p = product(s(b, "spuCode"));
        JsonArray images = new JsonArray();
        images.add(img(s(p, "pic")));
        return obj("productName", s(p, "name"), "spec", s(p, "spec"), "factoryName", s(p, "factory"),
                "enterpriseName", shopName(s(p, "shop")), "enterpriseId", s(p, "shop"), "spuCode", s(p, "spuCode"),
                "unit", s(p, "unit"), "price", money(b.get("price").getAsBigDecimal()), "limitNum", canSubscribe(c, b),
                "percentage", subscribed(b) * 100 / b.get("target").getAsInt(), "minimumPacking", 1, "imgList", images);
    }

    /** 认购：加购的一行带着一起购的 id 时，进行中且不超过还能认购的数量才收下，按认购价成行；不是一起购的行返回 false */
    private synchronized boolean buyTogetherAdd(Call c, String promotionId, String spuCode, int num) {
        JsonObject b = buyTogether(promotionId);
        if (b == null || !s(b, "spuCode").equals(spuCode)) {
            return false;
        }
        if (!running(b)) {
            throw new Fail("1", "一起购活动已结束");
        }
        if (num < 1 || num > canSubscribe(c, b)) {
            throw new Fail("1", "超出可认购的数量");
        }
        subscriptions.merge(promotionId + "/" + s(user(c), "userId"), num, Integer::sum);
        JsonObject line = null;
        for (JsonObject l : cart) {
            line = s(l, "spu").equals(spuCode) && promotionId.equals(s(l, "promotionId")) ? l : line;
        }
        if (line == null) {
            line = obj("id", String.valueOf(nextId++), "spu", spuCode, "checked", true, "promotionId", promotionId,
                    "price", b.get("price").getAsBigDecimal(), "count", 0);
            cart.add(line);
        }
        line.addProperty("count", line.get("count").getAsInt() + num);
        return true;
    }

    /** 购物金充值单：dealSeqNo → 充值单（PreChargeBean 的字段） */
    private final Map<String, JsonObject> charges = new HashMap<>();
    /** 充值单 → 充值的账号 */
    private final Map<String, JsonObject> chargeOwners = new HashMap<>();
    /** 药福利门店草稿：userId → 提交的表单（加上 storeId、status） */
    private final Map<String, JsonObject> welfareDrafts = new HashMap<>();
    /** 银行卡快捷支付绑定的卡：userId → {realName, idCardNo, bankCardNo, mobile} */
    private final Map<String, JsonObject> boundCards = new HashMap<>();

    // ---------------------------------------------------------------- 退换货

    /** 订单里一行（orderDetailId）已申请退换（未撤销）的件数 */
    private int returned(String orderId, String orderDetailId) {
        int count = 0;
        for (JsonObject w : workOrders) {
            if (w.get("firstTypeId").getAsInt() == -1 && s(w, "orderNo").equals(orderId) && w.get("status").getAsInt() != 3) {
                for (JsonElement g : w.getAsJsonArray("productList")) {
                    count += s(g.getAsJsonObject(), "orderDetailId").equals(orderDetailId) ? Integer.parseInt(s(g.getAsJsonObject(), "applyCount")) : 0;
                }
            }
        }
        return count;
    }

    /** 订单每一行还能申请退换的件数（RmaCountsData；orderDetailId 是行的 id）= 购买数 - 已申请的 */
    private synchronized Object rmaCounts(Call c) {
        user(c);
        JsonObject order = afterSalesOrder(c.p("orderId"));
        JsonArray list = new JsonArray();
        for (JsonElement e : order.getAsJsonArray("productList")) {
            JsonObject p = e.getAsJsonObject();
            list.add(obj("orderDetailId", s(p, "orderDetailId"),
                    "rmaCount", String.valueOf(p.get("quantity").getAsInt() - returned(s(order, "orderId"), s(p, "orderDetailId")))));
        }
        return list;
    }

    /**
     * 退换货申请（selfCanReturn 的订单）：selectedGoods 为 {订单行 id: 件数}，type 1 退货（按单价退款）、2 换货，reasonId 7 为极速理赔。
     * 记为一级类型 -1 的售后申请，带店铺的退货地址，等买家寄回；订单之后不再显示退换货（selfReturnApplyStatus 1）
     */
    private synchronized Object saveRmaApply(Call c) {
        user(c);
        JsonObject order = afterSalesOrder(c.p("orderId"));
        if (!"1".equals(s(order, "selfCanReturn"))) {
            throw new Fail("1", "该订单不支持退换货");
        }
        JsonElement chosen = c.jsonParam("selectedGoods");
        JsonArray goods = new JsonArray();
        BigDecimal refund = BigDecimal.ZERO;
        for (Map.Entry<String, JsonElement> g : (chosen.isJsonObject() ? chosen.getAsJsonObject() : new JsonObject()).entrySet()) {
            for (JsonElement e : order.getAsJsonArray("productList")) {
                JsonObject p = e.getAsJsonObject();
                int count = g.getValue().getAsInt();
                if (s(p, "orderDetailId").equals(g.getKey()) && count > 0) {
                    if (count > p.get("quantity").getAsInt() - returned(s(order, "orderId"), g.getKey())) {
                        throw new Fail("1", s(p, "productName") + " 超过可申请数量");
                    }
                    refund = refund.add(p.get("productPrice").getAsBigDecimal().multiply(BigDecimal.valueOf(count)));
                    goods.add(obj("orderDetailId", g.getKey(), "productName", s(p, "productName"), "specification", s(p, "spec"),
                            "mainImgPath", s(p, "productPicUrl"), "price", p.get("productPrice").getAsDouble(),
                            "productCount", s(p, "quantity"), "applyCount", String.valueOf(count)));
                }
            }
        }
        if (goods.size() == 0) {
            throw new Fail("1", "请选择商品");
        }
        boolean exchange = "2".equals(c.p("type"));
        int assId = nextId++;
        JsonObject apply = obj("assId", assId, "rmaNo", "TH" + assId, "orderNo", s(order, "orderId"), "orderChildNo", s(order, "orderId"),
                "firstTypeId", -1, "firstTypeName", "退换货", "secondTypeId", exchange ? 1 : 2, "secondTypeName", exchange ? "换货" : "退货",
                "backWayName", "快递寄回", "rmaBizType", "7".equals(c.p("reasonId")) ? "1" : "0", "rmaType", exchange ? 1 : 0,
                "refundAmount", money(exchange ? BigDecimal.ZERO : refund), "status", 0, "statusStr", "待寄回",
                "applyTimeStr", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()), "supplyName", s(order, "supplyName"),
                "completeDateStr", "", "completeContent", "", "productList", goods);
        for (JsonElement shop : data.getAsJsonArray("shops")) {
            if (s(shop.getAsJsonObject(), "id").equals(s(order, "supplyId")) && shop.getAsJsonObject().has("returnAddress")) {
                // 寄回地址（AfterSalesHistoryBean 的 customerName、mobilePhone、provinceName、cityName、address）
                for (Map.Entry<String, JsonElement> a : shop.getAsJsonObject().getAsJsonObject("returnAddress").entrySet()) {
                    apply.add(a.getKey(), a.getValue());
                }
            }
        }
        workOrders.add(0, apply);
        order.addProperty("selfReturnApplyStatus", 1);
        return String.valueOf(assId);
    }

    /** 买家寄回退换的商品：待寄回的申请，快递公司须在 couriers 里、单号不空；之后为"已寄回，待商家收货" */
    private synchronized Object submitUserExpress(Call c) {
        user(c);
        JsonObject apply = null;
        for (JsonObject w : workOrders) {
            apply = s(w, "assId").equals(c.p("applyId")) ? w : apply;
        }
        if (apply == null || apply.get("firstTypeId").getAsInt() != -1 || apply.get("status").getAsInt() != 0) {
            throw new Fail("1", "该申请当前不能填写退货物流");
        }
        JsonObject courier = null;
        for (JsonElement e : data.getAsJsonArray("couriers")) {
            courier = s(e.getAsJsonObject(), "carrierId").equals(c.p("expressId")) ? e.getAsJsonObject() : courier;
        }
        if (courier == null || c.p("expressNo").trim().isEmpty()) {
            throw new Fail("1", "请选择快递公司并填写快递单号");
        }
        apply.addProperty("status", 1);
        apply.addProperty("statusStr", "已寄回，待商家收货");
        apply.addProperty("expressName", s(courier, "carrierName"));
        apply.addProperty("expressNo", c.p("expressNo").trim());
        return "提交成功";
    }

    // ---------------------------------------------------------------- 购物金充值

    /** 预充值（PreChargeBean）：金额须是所选充值活动（rechargeOffers）的门槛；到账金额 = 充值金额 + 赠送（gift）；未付款 */
    private synchronized Object preCharge(Call c) {
        JsonObject account = user(c);
        JsonObject offer = null;
        for (JsonElement e : data.getAsJsonArray("rechargeOffers")) {
            offer = s(e.getAsJsonObject(), "activityId").equals(c.p("activityId")) ? e.getAsJsonObject() : offer;
        }
        if (offer == null || !s(offer, "threshold").equals(c.p("chargeAmount").trim())) {
            throw new Fail("1", "充值金额与活动不符");
        }
        BigDecimal amount = new BigDecimal(s(offer, "threshold"));
        JsonObject charge = obj("dealSeqNo", "CZ" + (nextId++), "chargeAmount", amount.doubleValue(),
                "actualChargeAmount", amount.add(offer.get("gift").getAsBigDecimal()).doubleValue(), "chargeStatus", 0, "type", "充值",
                "accountId", Integer.parseInt(s(account, "userId")), "accountEnterprise", account.get("enterpriseId").getAsInt());
        charges.put(s(charge, "dealSeqNo"), charge);
        chargeOwners.put(s(charge, "dealSeqNo"), account);
        return charge;
    }

    // ---------------------------------------------------------------- 药福利

    /** 药福利首页（WelfareHomeBean）：业务员（shop.json 的 welfare）、账号、门店、企业信息；提交过的草稿在 shopStoreInfo */
    private synchronized Object welfareHome(Call c) {
        JsonObject account = user(c);
        JsonObject welfare = data.getAsJsonObject("welfare");
        JsonObject e = data.getAsJsonObject("enterprise");
        return obj("BDInfo", obj("name", s(welfare, "bdName"), "mobile", s(welfare, "bdMobile")),
                "userInfo", obj("username", s(account, "username"), "mobile", s(account, "mobile"), "enterprise_id", account.get("enterpriseId").getAsInt()),
                "mainLocalInfo", obj("enterpriseId", s(account, "enterpriseId"), "enterpriseName", s(account, "enterpriseName"), "virtualId", s(welfare, "virtualId")),
                "enterPriseInfo", obj("enterpriseId", s(account, "enterpriseId"), "enterpriseName", s(account, "enterpriseName"),
                        "contactsName", s(e, "contactsName"), "enterpriseCellphone", s(e, "enterpriseCellphone"),
                        "registeredAddress", s(e, "provinceName") + s(e, "cityName") + s(e, "districtName") + s(e, "registeredAddress")),
                "shopStoreInfo", welfareDrafts.get(s(account, "userId")));
    }

    /**
     * 药福利门店草稿：reqStr 是 App 填的表单（json：storeName、storeContact、storeAddress、bankCode、bankName、bankBranch、
     * bankArea、bankAccount、accountName、mobile）；门店名、联系人、列表里的银行、12 到 19 位账号、户名、11 位手机号必填。
     * 记为审核中，回答门店编号；之后的首页在 shopStoreInfo 里带上它
     */
    private synchronized Object createDraftStore(Call c) {
        JsonObject account = user(c);
        JsonObject form = c.jsonParam("reqStr").getAsJsonObject();
        boolean bank = false;
        for (JsonElement b : data.getAsJsonArray("invoiceBanks")) {
            bank |= s(b.getAsJsonObject(), "id").equals(s(form, "bankCode"));
        }
        if (s(form, "storeName").isEmpty() || s(form, "storeContact").isEmpty() || !bank || !s(form, "bankAccount").matches("\\d{12,19}")
                || s(form, "accountName").isEmpty() || !s(form, "mobile").matches("1\\d{10}")) {
            throw new Fail("1", "请完整填写门店和收款信息");
        }
        JsonObject draft = form.deepCopy();
        draft.addProperty("storeId", "MD" + (nextId++));
        draft.addProperty("status", "审核中");
        welfareDrafts.put(s(account, "userId"), draft);
        return s(draft, "storeId");
    }

    // ---------------------------------------------------------------- 返利金

    /** 未到账的返利（MyAssetData：data 为 order_id、enterprise_name、rebate_money、rebate_time（预计到账，没有时不送）、remark），按 pageIndex、pageSize 分页 */
    private Object pendingRebates(Call c) {
        List<JsonObject> all = new ArrayList<>();
        for (JsonObject r : records(user(c), "rebates")) {
            if (r.has("pending")) {
                JsonObject item = obj("order_id", s(r, "order"), "enterprise_name", shopName(s(r, "shop")),
                        "rebate_money", money(r.get("amount").getAsBigDecimal()), "remark", s(r, "remark"));
                if (r.has("arrive")) {
                    item.addProperty("rebate_time", s(r, "arrive"));
                }
                all.add(item);
            }
        }
        return obj("data", onePage(all, c.num("pageIndex", 1), Math.max(1, c.num("pageSize", 10))));
    }

    // ---------------------------------------------------------------- 银行卡快捷支付

    /** 绑卡（AddPayBankActivity 新开户）：姓名、18 位身份证号（空格不计）、16 到 19 位卡号、11 位手机号 */
    private synchronized Object bindCard(Call c) {
        JsonObject account = user(c);
        String idCard = c.p("idCardNo").replace(" ", "");
        if (c.p("realName").trim().isEmpty() || !idCard.matches("\\d{17}[\\dXx]") || !c.p("bankCardNo").matches("\\d{16,19}")
                || !c.p("mobile").matches("1\\d{10}")) {
            throw new Fail("1", "银行卡信息有误");
        }
        boundCards.put(s(account, "userId"), obj("realName", c.p("realName").trim(), "idCardNo", idCard,
                "bankCardNo", c.p("bankCardNo"), "mobile", c.p("mobile")));
        return "绑定成功";
    }

    /** 换卡：绑过卡的账号换卡号和手机号 */
    private synchronized Object updateCard(Call c) {
        JsonObject card = boundCards.get(s(user(c), "userId"));
        if (card == null) {
            throw new Fail("1", "请先绑定银行卡");
        }
        if (!c.p("bankcardNo").matches("\\d{16,19}") || !c.p("mobile").matches("1\\d{10}")) {
            throw new Fail("1", "银行卡信息有误");
        }
        card.addProperty("bankCardNo", c.p("bankcardNo"));
        card.addProperty("mobile", c.p("mobile"));
        return "更换成功";
    }

    // ---------------------------------------------------------------- 直播

    /** 直播：采购商订下的开播提醒（userId:直播 id）、进直播间的人次、抽过的口令红包（userId:抽奖 id）和各红包已中的份数 */
    private final Set<String> liveNotices = new LinkedHashSet<>();
    private final Map<String, Integer> liveVisits = new HashMap<>();
    private final Set<String> liveDrawn = new LinkedHashSet<>();
    private final Map<String, Integer> liveWinners = new HashMap<>();

    private JsonObject liveActivity(String id) {
        for (JsonElement e : data.getAsJsonObject("live").getAsJsonArray("activities")) {
            if (s(e.getAsJsonObject(), "id").equals(id)) {
                return e.getAsJsonObject();
            }
        }
        throw new Fail("1", "直播不存在: " + id);
    }

    private JsonObject liveRoom(String id) {
        for (JsonElement e : data.getAsJsonObject("live").getAsJsonArray("rooms")) {
            if (s(e.getAsJsonObject(), "id").equals(id)) {
                return e.getAsJsonObject();
            }
        }
        throw new Fail("1", "直播间不存在: " + id);
    }

    /** 直播里的商品（NewHomePageProductBean 的字段名；直播价即商品价） */
    private JsonObject liveProduct(String spu) {
        JsonObject p = product(spu);
        JsonObject o = listProduct(p);
        o.addProperty("price", p.get("price").getAsDouble());
        o.addProperty("promotionPrice", money(p.get("price").getAsBigDecimal()));
        o.addProperty("supplyId", s(p, "shop"));
        o.addProperty("supplyName", shopName(s(p, "shop")));
        o.addProperty("packageUnit", s(p, "unit"));
        o.addProperty("productCode", s(p, "id"));
        o.addProperty("liveStreamingFlag", "1");
        return o;
    }

    /** 一场直播（LiveListBean / LiveDetailData 的字段名）：观看人次加上进直播间的次数，提醒是这个采购商订的 */
    private synchronized JsonObject liveJson(Call c, JsonObject a) {
        String id = s(a, "id");
        String status = s(a, "status");
        JsonObject room = liveRoom(s(a, "room"));
        JsonArray show = new JsonArray();
        for (JsonElement spu : a.getAsJsonArray("products")) {
            show.add(liveProduct(spu.getAsString()));
        }
        return obj("id", id, "roomId", s(room, "id"), "roomName", s(room, "name"), "logo", img(s(room, "logo")),
                "name", s(a, "name"), "status", status, "pic", img(s(a, "pic")), "description", s(a, "description"),
                "beginTime", s(a, "beginTime"), "onlineNum", s(a, "onlineNum"),
                "allTimes", String.valueOf(a.get("allTimes").getAsInt() + liveVisits.getOrDefault(id, 0)),
                "hasSetNotice", liveNotices.contains(s(user(c), "userId") + ":" + id) ? 1 : 0,
                "hasCoupon", a.has("coupons"), "hasRedPacket", a.has("prize"),
                "replayUrl", "1".equals(status) ? img("/live/" + id + ".mp4") : "",
                "playUrl", "0".equals(status) ? img("/live/" + id + ".flv") : "",
                "groupId", "live_" + id, "shareCommend", s(a, "commend"), "showProduct", show);
    }

    /** 直播列表（status 为 "2" 时只要预告，null 时直播中和回放）或一个直播间的全部直播（roomId），分页 */
    private Object liveList(Call c, String status, String roomId) {
        user(c);
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : data.getAsJsonObject("live").getAsJsonArray("activities")) {
            JsonObject a = e.getAsJsonObject();
            boolean preview = "2".equals(s(a, "status"));
            if (roomId != null ? roomId.equals(s(a, "room")) : preview == "2".equals(status)) {
                found.add(liveJson(c, a));
            }
        }
        int page = Math.max(1, c.num("page", 1));
        int size = Math.max(1, c.num("pageSize", 20));
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(found.size(), page * size); i++) {
            list.add(found.get(i));
        }
        return obj("totalPage", Math.max(1, (found.size() + size - 1) / size), "list", list);
    }

    /** 进直播间：观看人次加一 */
    private synchronized Object liveDetail(Call c) {
        user(c);
        JsonObject a = liveActivity(c.p("activityId"));
        liveVisits.merge(s(a, "id"), 1, Integer::sum);
        return liveJson(c, a);
    }

    private Object liveViewers(Call c) {
        JsonObject detail = liveJson(c, liveActivity(c.p("activityId")));
        return obj("onlineNum", s(detail, "onlineNum"), "allTimes", s(detail, "allTimes"), "allNum", s(detail, "allTimes"));
    }

    /** 直播的全部商品（套餐在后），分页 */
    private Object liveAllProducts(Call c) {
        user(c);
        JsonObject a = liveActivity(c.p("activityId"));
        List<JsonObject> all = new ArrayList<>();
        for (JsonElement spu : a.getAsJsonArray("products")) {
            all.add(liveProduct(spu.getAsString()));
        }
        if (a.has("packages")) {
            for (JsonElement id : a.getAsJsonArray("packages")) {
                for (JsonElement e : data.getAsJsonArray("packages")) {
                    if (e.getAsJsonObject().get("promotionId").getAsInt() == id.getAsInt()) {
                        JsonObject dinner = dinner(e.getAsJsonObject());
                        dinner.addProperty("dinnerStatus", "0".equals(s(dinner, "isDinnerAvailable")) ? "1" : "0");
                        all.add(obj("productId", "PK" + id.getAsInt(), "promotionType", "3", "promotionDinnerVO", dinner));
                    }
                }
            }
        }
        int page = Math.max(1, c.num("page", 1));
        int size = Math.max(1, c.num("pageSize", 20));
        int pages = Math.max(1, (all.size() + size - 1) / size);
        JsonArray result = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(all.size(), page * size); i++) {
            result.add(all.get(i));
        }
        return obj("allPages", pages, "currentPage", page, "hasNextPage", page < pages, "nextPage", page + 1,
                "rows", all.size(), "result", result);
    }

    /** 直播推荐的商品：正在讲解的之外的直播商品 */
    private Object liveRecommend(Call c) {
        user(c);
        JsonObject a = liveActivity(c.p("activityId"));
        JsonArray list = new JsonArray();
        for (JsonElement spu : a.getAsJsonArray("products")) {
            if (!spu.getAsString().equals(s(a, "current"))) {
                list.add(liveProduct(spu.getAsString()));
            }
        }
        return list;
    }

    /** 开播提醒：type 1 订下，2 取消 */
    private synchronized Object liveNotice(Call c) {
        String key = s(user(c), "userId") + ":" + s(liveActivity(c.p("activityId")), "id");
        if ("1".equals(c.p("type"))) {
            liveNotices.add(key);
        } else if ("2".equals(c.p("type"))) {
            liveNotices.remove(key);
        } else {
            throw new Fail("1", "提醒类型不对: " + c.p("type"));
        }
        return obj("status", "0");
    }

    /** 直播间的券（LiveCouponBean：店铺券） */
    private synchronized JsonObject liveCoupon(String templateCode) {
        for (JsonElement e : data.getAsJsonArray("coupons")) {
            JsonObject t = e.getAsJsonObject();
            if (s(t, "templateCode").equals(templateCode)) {
                JsonObject o = coupon(t, receivedCoupons.contains(templateCode));
                o.addProperty("limitPrice", money(t.get("limit").getAsBigDecimal()));
                o.addProperty("tempType", 0);
                o.addProperty("isLimitProduct", 0);
                // 直播的券带时分秒（中奖弹窗按 yyyy-MM-dd HH:mm:ss 读）
                o.addProperty("begindate", s(t, "begin") + " 00:00:00");
                o.addProperty("endDate", s(t, "end") + " 23:59:59");
                return o;
            }
        }
        throw new Fail("1", "优惠券不存在: " + templateCode);
    }

    private Object liveCoupons(Call c) {
        user(c);
        JsonObject a = liveActivity(c.p("activityId"));
        JsonArray list = new JsonArray();
        if (a.has("coupons")) {
            for (JsonElement code : a.getAsJsonArray("coupons")) {
                list.add(liveCoupon(code.getAsString()));
            }
        }
        return list;
    }

    /** 直播间的口令红包：抽奖 id、标题和口令 */
    private Object livePrize(Call c) {
        user(c);
        JsonObject a = liveActivity(c.p("activityId"));
        if (!a.has("prize")) {
            throw new Fail("1", "这场直播没有红包");
        }
        JsonObject prize = a.getAsJsonObject("prize");
        return obj("drawId", s(prize, "drawId"), "title", s(prize, "title"), "keyword", s(prize, "keyword"));
    }

    /** 抽口令红包：每个采购商一次；还有份数（count）且这张券还没领过就中，领到那张券 */
    private synchronized Object liveDraw(Call c) {
        String buyer = s(user(c), "userId");
        for (JsonElement e : data.getAsJsonObject("live").getAsJsonArray("activities")) {
            JsonObject prize = e.getAsJsonObject().getAsJsonObject("prize");
            if (prize == null || !s(prize, "drawId").equals(c.p("drawId"))) {
                continue;
            }
            String drawId = s(prize, "drawId");
            if (!liveDrawn.add(buyer + ":" + drawId)) {
                return obj("drawResult", false, "description", "您已参与过本次抽奖");
            }
            String code = s(prize, "coupon");
            if (liveWinners.getOrDefault(drawId, 0) >= prize.get("count").getAsInt() || !receivedCoupons.add(code)) {
                return obj("drawResult", false, "description", "很遗憾，这次没有抽中");
            }
            liveWinners.merge(drawId, 1, Integer::sum);
            return obj("drawResult", true, "description", "恭喜中奖", "priseLevel", "1", "priseType", "1",
                    "couponDesc", liveCoupon(code));
        }
        throw new Fail("1", "红包不存在: " + c.p("drawId"));
    }

    /** 分享口令换直播间：口令是 shop.json 里直播的 commend */
    private Object liveCommand(Call c) {
        user(c);
        for (JsonElement e : data.getAsJsonObject("live").getAsJsonArray("activities")) {
            JsonObject a = e.getAsJsonObject();
            if (s(a, "commend").equals(c.p("commend").trim())) {
                JsonObject room = liveRoom(s(a, "room"));
                return obj("activityId", s(a, "id"), "roomLogo", img(s(room, "logo")), "roomName", s(room, "name"),
                        "activityName", s(a, "name"));
            }
        }
        throw new Fail("1", "口令无效");
    }

    /** 直播预告：直播的详情、券和这个采购商是否订了开播提醒 */
    private Object livePreview(Call c) {
        JsonObject detail = liveJson(c, liveActivity(c.p("activityId")));
        return obj("activityDetail", detail, "coupons", liveCoupons(c),
                "hasSetNotice", detail.get("hasSetNotice").getAsInt() == 1 ? "1" : "0");
    }

    /** 首页推荐的视频（fky://live/video?videoId=）：标题、地址和视频里讲的商品（BargainPriceProductBean） */
    private Object liveVideo(Call c) {
        user(c);
        for (JsonElement e : data.getAsJsonObject("live").getAsJsonArray("videos")) {
            JsonObject v = e.getAsJsonObject();
            if (s(v, "id").equals(c.p("id"))) {
                JsonArray products = new JsonArray();
                for (JsonElement spu : v.getAsJsonArray("products")) {
                    JsonObject p = listProduct(product(spu.getAsString()));
                    p.addProperty("productCode", s(p, "productId"));
                    p.addProperty("supplyId", s(p, "vendorId"));
                    products.add(p);
                }
                return obj("title", s(v, "title"), "videoUrl", img("/live/" + s(v, "id") + ".mp4"), "floorProductDtos", products);
            }
        }
        throw new Fail("1", "视频不存在: " + c.p("id"));
    }

    // ---------------------------------------------------------------- HTTP

    private void serve(HttpExchange exchange) throws IOException {
        Call c = new Call();
        c.path = exchange.getRequestURI().getPath();
        try {
            if (c.path.startsWith("/img/")) {
                reply(exchange, 200, "image/png", png);
                return;
            }
            if (c.path.equals(s(data.getAsJsonObject("upgrade"), "apk"))) {
                reply(exchange, 200, "application/vnd.android.package-archive", apk);
                return;
            }
            if (data.getAsJsonObject("h5Pages").has(c.path)) {
                reply(exchange, 200, "text/html; charset=utf-8", h5Page(c.path).getBytes(StandardCharsets.UTF_8));
                return;
            }
            c.venus = exchange.getRequestHeaders().containsKey("clientInfo");
            parse(exchange.getRequestURI().getRawQuery(), c.params);
            String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
            String body = new String(read(exchange.getRequestBody()), StandardCharsets.UTF_8);
            boolean signed = !type.contains("json") && !type.contains("multipart");
            if (type.contains("json") && !body.isEmpty()) {
                JsonElement json = JsonParser.parseString(body);
                if (json.isJsonObject()) {
                    c.json = json.getAsJsonObject();
                    for (Map.Entry<String, JsonElement> e : c.json.entrySet()) {
                        c.params.put(e.getKey(), e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : e.getValue().toString());
                    }
                }
            } else if (signed) {
                parse(body, c.params);
            }
            c.token = first(exchange.getRequestHeaders().getFirst("userToken"), exchange.getRequestHeaders().getFirst("token"),
                    c.params.get("ycToken"), c.params.get("sessionId"));
            Route route = routes.get(c.path);
            if (route == null) {
                System.err.println("backend: not served: " + exchange.getRequestMethod() + " " + c.path);
                envelope(exchange, c, "404", "替身后端没有这个接口: " + c.path, null);
                return;
            }
            if (c.venus && signed) {
                checkSignature(c.params);
            }
            Object answer = route.answer(c);
            envelope(exchange, c, "0", "", answer instanceof JsonElement ? (JsonElement) answer : new Gson().toJsonTree(answer));
        } catch (Fail f) {
            envelope(exchange, c, f.code, f.getMessage(), f.data);
        } catch (Exception e) {
            e.printStackTrace();
            reply(exchange, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    /** 与客户端 ParamsEncrypt 相同的签名：除 sign 外的参数按名排序，"k=v&" 连接，末尾 "key=密钥"，取 MD5 */
    private void checkSignature(Map<String, String> params) throws Exception {
        Map<String, String> sorted = new TreeMap<>(params);
        String sign = sorted.remove("sign");
        if (sign == null || !sign.equals(md5(join(sorted)))) {
            throw new Fail(SIGNATURE_ERROR, "签名错误");
        }
        long timestamp = Long.parseLong(params.get("timestamp"));
        if (Math.abs(timestamp - System.currentTimeMillis() / 1000) > 600) {
            throw new Fail(TIMESTAMP_ERROR, "时间戳错误");
        }
    }

    /** 按名排好的参数连成 "k1=v1&k2=v2&...&key=密钥" */
    private static String join(Map<String, String> sorted) {
        StringBuilder content = new StringBuilder();
        for (Map.Entry<String, String> e : sorted.entrySet()) {
            content.append(e.getKey()).append('=').append(e.getValue()).append('&');
        }
        return content.append("key=").append(SIGN_KEY).toString();
    }

    private static String md5(String content) throws Exception {
        StringBuilder hex = new StringBuilder();
        for (byte b : MessageDigest.getInstance("MD5").digest(content.getBytes(StandardCharsets.UTF_8))) {
            hex.append(String.format("%02x", b & 0xff));
        }
        return hex.toString();
    }

    private void envelope(HttpExchange exchange, Call c, String code, String message, JsonElement answer) throws IOException {
        JsonObject out = new JsonObject();
        if (c.venus) {
            out.addProperty("rtn_code", code);
            out.addProperty("rtn_msg", message);
            out.addProperty("rtn_tip", message);
            out.addProperty("rtn_ftype", "0");
        } else if (c.path.startsWith("/json/")) {
            out.addProperty("statuscode", "0".equals(code) ? "1" : "0");
            out.addProperty("message", message);
        } else {
            String status = NOT_LOGGED_IN.equals(code) ? "-2" : code;
            out.addProperty("statusCode", status);
            out.addProperty("status", status);
            out.addProperty("message", message);
            out.addProperty("msg", message);
        }
        if (answer != null) {
            out.add("data", answer);
        }
        reply(exchange, 200, "application/json; charset=utf-8", out.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static void reply(HttpExchange exchange, int code, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().add("Content-Type", type);
        exchange.sendResponseHeaders(code, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static byte[] read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    private static void parse(String form, Map<String, String> into) throws IOException {
        if (form == null || form.isEmpty()) {
            return;
        }
        for (String pair : form.split("&")) {
            int i = pair.indexOf('=');
            String key = URLDecoder.decode(i < 0 ? pair : pair.substring(0, i), "UTF-8");
            into.put(key, i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), "UTF-8"));
        }
    }

    // ---------------------------------------------------------------- json 小工具

    private String img(String path) {
        return "http://" + address() + path;
    }

    private static String first(String... values) {
        for (String v : values) {
            if (v != null && !v.isEmpty()) {
                return v;
            }
        }
        return null;
    }

    private static String s(JsonObject o, String name) {
        return o.has(name) && !o.get(name).isJsonNull() ? o.get(name).getAsString() : "";
    }

    private static String money(BigDecimal value) {
        return value.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    /** 由键值对建 json 对象 */
    private static JsonObject obj(Object... pairs) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < pairs.length; i += 2) {
            Object v = pairs[i + 1];
            if (v instanceof JsonElement) {
                o.add((String) pairs[i], (JsonElement) v);
            } else if (v instanceof Number) {
                o.addProperty((String) pairs[i], (Number) v);
            } else if (v instanceof Boolean) {
                o.addProperty((String) pairs[i], (Boolean) v);
            } else {
                o.addProperty((String) pairs[i], v == null ? null : String.valueOf(v));
            }
        }
        return o;
    }
}
