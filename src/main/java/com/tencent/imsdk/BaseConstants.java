/*
 * Collects the SDK's numeric error codes as static constants, grouped by the layer that reports
 * them: client checks, login, request transport, packet decoding and the server services. It also
 * holds a few string keys, timeouts and a size unit. The only logic is a private lookup table,
 * built when the class initializes, that maps raw codes from the lower network and login layers
 * onto SDK codes declared here. convertErrorCode logs an IMErrInfo's original code and message,
 * then rewrites the object in place through that table; codes without an entry pass through
 * untouched. Only that method reads the table, so its contents change only by editing the
 * initializer.
 */
package com.tencent.imsdk;

import android.util.SparseArray;

import com.tencent.imsdk.log.QLog;
import com.tencent.imsdk.utils.IMErrInfo;

/**
 * Every member is static and no constructor is declared; nothing here reads instance state, so an
 * instance gives callers nothing extra.
 */
public class BaseConstants {
    /**
     * The static final int and String fields with literal values are compile-time constants, so
     * classes that read them get the value copied in when they compile; after changing one,
     * recompile every user or it keeps the old value.
     */
    static final public int APPID = 0;
    static final public String DEVICE_INFO = "DeviceInfo";
    static final public String DEVICE_ID = "DeviceID";

    public final static String BUGLY_APP_ID = "YOUR_BUGLY_APP_ID";

    // 错误码
    public final static int ERR_SUCC = 0;    //成功
    /**
     * Values are not kept in numeric order, and blocks interleave: 6100 sits after 6107, and 6150
     * to 6162 appear near the end of the class. Before adding a code, scan the whole class for its
     * value, not just the neighbouring lines.
     */
    public final static int ERR_PARSE_RESPONSE_FAILED = 6001;
    public final static int ERR_SERIALIZE_REQ_FAILED = 6002;
    public final static int ERR_NO_SUCC_RESULT = 6003;        //当前请求返回失败
    public final static int ERR_INVALID_CONVERSATION = 6004;
    public final static int ERR_LOADMSG_FAILED = 6005;
    //上传下载相关
    public final static int ERR_FILE_TRANS_AUTH_FAILED = 6006; //上传下载签名过期或者无效
    public static final int ERR_FILE_TRANS_NO_SERVER = 6007; //没有可用的上传下载服务器地址
    public static final int ERR_FILE_TRANS_UPLOAD_FAILED = 6008; //上传文件失败
    public static final int ERR_FILE_TRANS_DOWNLOAD_FAILED = 6009; //下载文件失败
    public static final int ERR_HTTP_REQ_FAILED = 6010; //http请求返回错误码
    //
    public final static int ERR_TO_USER_INVALID = 6011; // toUser 参数非法
    /**
     * Target of raw codes 1002 and -1000 in the table below, so a timeout reported by either lower
     * layer reaches callers as 6012.
     */
    public final static int ERR_REQUEST_TIMEOUT = 6012;
    public final static int ERR_SDK_NOT_INITIALIZED = 6013; // SDK尚未初始化
    public final static int ERR_SDK_NOT_LOGGED_IN = 6014; // SDK尚未登录
    public final static int ERR_IN_PROGESS = 6015;   // 当前SDK正在处理中, 请稍后再试
    public final static int ERR_INVALID_MSG_ELEM = 6016;      // 消息结构体非法
    public final static int ERR_INVALID_PARAMETERS = 6017;    // 接口参数非法
    public final static int ERR_INIT_CORE_FAIL = 6018;    // 初始化底层模块失败
    public final static int ERR_DATABASE_OPERATE_FAILED = 6019;      // 数据库操作失败
    public final static int ERR_EXPIRED_SESSION_NODE = 6020; //过期的网络回包
    public final static int ERR_INVALID_SDK_OBJECT = 6021;//上层没有setlister
    public final static int ERR_IO_OPERATION_FAILED = 6022;      //文件IO失败
    public final static int ERR_LOGGED_OUT_BEFORE_LOGIN_FINISHED = 6023;    // 登录时登出
    /**
     * Target of raw codes 1016 and -1; both entries carry an empty message, so convertErrorCode
     * blanks whatever text the lower layer supplied.
     */
    public final static int ERR_TLSSDK_NOT_INITIALIZED = 6024;    // 登录时TLSSDK尚未初始化
    /**
     * Target of raw code 1017, also with an empty message.
     */
    public final static int ERR_TLSSDK_USER_NOT_FOUND = 6025;    // 登录时TLSSDK没有上次登录用户信息
    public final static int ERR_NO_PREVIOUS_LOGIN = 6026; //自动登录前没有登录过
    public final static int ERR_INVALID_JSON = 6027;    //解析json失败
    public final static int ERR_OUT_OF_MEMORY = 6028;//oom
    // login错误码
    public final static int ERR_SERIVCE_NOT_READY = 6205;// 登录服务未就绪
    /**
     * Five raw codes collapse into this one: -10001, -10003, -10004, 20002 and 70001. Only -10003
     * and 70001 supply the text "userSig expired"; the other three leave an empty message. Code
     * that must tell these cases apart has to do so before calling convertErrorCode.
     */
    public final static int ERR_USER_SIG_EXPIRED = 6206;//UserSig过期 重新登录登录
    public final static int ERR_LOGIN_AUTH_FAILED = 6207; // 登录鉴权失败
    /**
     * No raw code maps here: 1014 and -1023 map to ERR_REQUEST_NO_NET_ONREQ (6250) instead, so
     * after conversion a no-network failure on send shows as 6250, not 6200.
     */
    public final static int ERR_REQ_NO_NET_ON_REQ = 6200;      // 请求失败，发包过程中无网络
    public final static int ERR_REQ_NO_NET_ON_RSP = 6201;       //请求失败，收包过程中无网络
    /**
     * The ERR_REQ_* codes 6210 to 6216 pair by name with the ERR_REQUEST_* codes 6252 to 6258. Of
     * each pair, the table maps only to the ERR_REQUEST_* member, so a converted error carries the
     * 625x value.
     */
    public final static int ERR_REQ_FAILED = 6210;
    public final static int ERR_REQ_INVALID_REQ = 6211;
    public final static int ERR_REQ_OVERLOADED = 6212; //超过连接的最大并发数
    public final static int ERR_REQ_KICK_OFF = 6213;
    public final static int ERR_REQ_SERVICE_SUSPEND = 6214;
    public final static int ERR_REQ_INVALID_SIGN = 6215;
    public final static int ERR_REQ_INVALID_COOKIE = 6216;
    /**
     * Target of raw code -1009, with an empty message.
     */
    public final static int ERR_LOGIN_TLS_RSP_PARSE_FAILED = 6217;
    /**
     * Target of raw code 2101.
     */
    public final static int ERR_LOGIN_OPENMSG_TIMEOUT = 6218;
    /**
     * Target of raw code 2102.
     */
    public final static int ERR_LOGIN_OPENMSG_RSP_PARSE_FAILED = 6219;
    /**
     * Target of raw code -1002.
     */
    public final static int ERR_LOGIN_TLS_DECRYPT_FAILED = 6220;
    /**
     * Reached from two raw codes, 1018 and 1019, with different messages ("wifi does not have
     * internet connection" and "no short connection available"). After conversion, only the
     * message tells the two cases apart.
     */
    public final static int ERR_WIFI_NEED_AUTH = 6221;
    public final static int ERR_USER_CANCELED = 6222;
    public final static int ERR_REVOKE_TIME_LIMIT_EXCEED = 6223;
    public final static int ERR_LACK_UGC_EXT = 6224;
    public final static int ERR_AUTOLOGIN_NEED_USERSIG = 6226;
    /**
     * Target of raw code 2103, which also sets the message "Kicked off by other device". It is
     * declared after 6226 although its value is 6208.
     */
    public final static int ERR_LOGIN_KICKED_OFF_BY_OTHER = 6208;
    /**
     * Target of raw code 1015, with an empty message.
     */
    public final static int ERR_NEVER_CONNECT_AFTER_LAUNCH = 6209;
    /**
     * convertErrorCode never produces this value; expired-signature raw codes map to
     * ERR_USER_SIG_EXPIRED (6206). A check for signature expiry that compares only against 70101
     * misses converted errors.
     */
    public final static int ERR_LOGIN_SIG_EXPIRE = 70101; // 登录签名过期
    public final static int ERR_REQ_CONTENT_ATTACK = 80101; // 请求内容被安全打击
    public final static int ERR_SDK_HAD_INITIALIZED = 90101; // SDK已经初始化过
    // 注册到业务流程参数错误码
    public final static int ERR_BIND_FAIL_NO_SSOTICKET = 6101;
    public final static int ERR_BIND_FAIL_REPEATD_BIND = 6102;
    public final static int ERR_BIND_FAIL_TINYID_NULL = 6103;
    public final static int ERR_BIND_FAIL_GUID_NULL = 6104;
    public final static int ERR_BIND_FAIL_UNPACK_REGPACK_FAILED = 6105;
    public final static int ERR_BIND_FAIL_REG_TIMEOUT = 6106;
    public final static int ERR_BIND_FAIL_ISBINDING = 6107;
    public final static int ERR_BIND_FAIL_UNKNOWN = 6100;
    // bdh错误码
    public final static int ERR_OPENBDH_BASE = 115000;

    // qal, req, rsp错误码
    public final static int ERR_REQUEST_FAILED = 6252;//请求失败，SSO未返回内容
    /**
     * Target of raw codes 1014 and -1023; both set the message "Network is not avaliable".
     */
    public final static int ERR_REQUEST_NO_NET_ONREQ = 6250;      // 请求失败，发包过程中无网络
    /**
     * Unlike 6250 above, no raw code maps here.
     */
    public final static int ERR_REQUEST_NO_NET_ONRSP = 6251;       //请求失败，收包过程中无网络
    /**
     * Raw code 1019 carries the text "no short connection available" but maps to
     * ERR_WIFI_NEED_AUTH (6221), not here. A test for 6300 after conversion does not see that
     * case.
     */
    public final static int ERR_QAL_NO_SHORT_CONN_AVAILABLE = 6300;// WIFI 且 LTE 都没网络
    /**
     * Target of raw code 1007.
     */
    public final static int ERR_REQUEST_INVALID_REQ = 6253;//请求包非法，999，9999000
    /**
     * Target of raw code 1008.
     */
    public final static int ERR_REQUEST_OVERLOADED = 6254;//发送请求失败，SDK流控，超过连接的最大并发数
    /**
     * Target of two raw codes, 2012 and 2013, both with an empty message, so the two cases cannot
     * be told apart after conversion.
     */
    public final static int ERR_REQUEST_KICK_OFF = 6255;//session失效，被踢下线
    /**
     * Target of raw code 2009.
     */
    public final static int ERR_REQUEST_SERVICE_SUSPEND = 6256;//系统维护，暂停服务
    /**
     * Target of raw code 2014.
     */
    public final static int ERR_REQUEST_INVALID_SIGN = 6257;//签名非法
    /**
     * Target of raw code 2015.
     */
    public final static int ERR_REQUEST_INVALID_COOKIE = 6258;//cookie非法或者已过期

    //解码过程中失败的错误码
    public final static int ERR_PACKET_FAIL_UNKNOWN = 6120;//未知错误
    /**
     * No code in this packet block (6120 to 6131) is a table target; these values reach callers
     * only as set directly, never through convertErrorCode.
     */
    public final static int ERR_PACKET_FAIL_REQ_NO_NET = 6121;       //发包前自动检测到无网络
    public final static int ERR_PACKET_FAIL_RESP_NO_NET = 6122;       //发包后自动检测到无网络
    public final static int ERR_PACKET_FAIL_REQ_NO_AUTH = 6123;//未鉴权，请重新登录
    public final static int ERR_PACKET_FAIL_SSO_ERR = 6124;//SSO未返回结果，请重试
    public final static int ERR_PACKET_FAIL_REQ_TIMEOUT = 6125;//发包前网络检测正常，发包后等待返回超时
    public final static int ERR_PACKET_FAIL_RESP_TIMEOUT = 6126;//发包后TCP超时
    public final static int ERR_PACKET_FAIL_REQ_ON_RESEND = 6127;//重发场景且包没有发出
    public final static int ERR_PACKET_FAIL_RESP_NO_RESEND = 6128;//发送到SSO失败，重试后会尝试
    public final static int ERR_PACKET_FAIL_FLOW_SAVE_FILTERED = 6129;//流量节省，包被丢弃
    public final static int ERR_PACKET_FAIL_REQ_OVER_LOAD = 6130;//请求过于频繁，被底层丢弃
    public final static int ERR_PACKET_FAIL_LOGIC_ERR = 6131;//底层逻辑错误，请尝试重发

    //offline push 当前群提示音的tag
    public static final String OFFLINE_PUSH_SETTINGS_FILE = "OfflinePushSettings";
    public static final String OFFLINE_C2C_SOUND_TAG = "_C2C_SOUND";
    public static final String OFFLINE_GRP_SOUND_TAG = "_GRP_SOUND";
    public static final String OFFLINE_IS_ENABLED_TAG = "_IS_ENABLED";

    /**
     * 统一的默认请求超时: 30000ms
     */
    public static final long DEFAULT_MSG_TIMEOUT = 30 * 1000;
    //设置默认在线系统超时
    public static final int IMSDK_TIMEOUT = 0; //默认0 代表无超时时间设置

    /**
     * One mebibyte, 1,048,576. It is declared long, so multiplying a size by it uses long
     * arithmetic: 3000 * MEGA is 3,145,728,000, which would overflow an int.
     */
    public static final long MEGA = 1L << 20;

    // 业务后台流程的错误码
    // qal, logic错误码
    public static final int ERR_SDK_ACCOUNT_LOGIN_IN_PROCESS = 7501;  //有另外一个login包在处理
    public static final int ERR_SDK_ACCOUNT_LOGOUT_IN_PROCESS = 7502;  //有另外一个logout包在处理
    public static final int ERR_SDK_ACCOUNT_TLS_INIT_FAILED = 7503;  //TLSSDK SetLogListener失败
    public static final int ERR_SDK_ACCOUNT_TLS_NOT_INITIALIZED = 7504;  //TLSSDK没有初始化
    public static final int ERR_SDK_ACCOUNT_TLS_TRANSPKG_ERROR = 7505; //TLS通道报文错误
    public static final int ERR_SDK_ACCOUNT_TLS_DECRYPT_FAILED = 7506;// TLS通道bufferLoad解包失败
    public static final int ERR_SDK_ACCOUNT_TLS_REQUEST_FAILED = 7507;// TLS SSO返回失败
    public static final int ERR_SDK_ACCOUNT_TLS_REQUEST_TIMEOUT = 7508;// TLS SSO返回超时


    //命令的公共错误码
    public static final int ERR_SDK_COMM_CROSS_THREAD = 7001;     //跨线程调用，尝试使用post转换回baseThread
    public static final int ERR_SDK_COMM_TINYID_EMPTY = 7002;     //TinyID为空，尝试重新登录
    public static final int ERR_SDK_COMM_INVALID_IDENTIFIER = 7003;   //用户帐号不存在
    public static final int ERR_SDK_COMM_FILE_NOT_FOUND = 7004;     //文件不存在
    public static final int ERR_SDK_COMM_FILE_TOO_LARGE = 7005;     //上传的文件长度过大
    public static final int ERR_SDK_COMM_FILE_SIZE_EMPTY = 7006;     //上传的文件大小为0
    public static final int ERR_SDK_COMM_FILE_OPEN_FAILED = 7007;     //打开文件失败
    /**
     * Client-side limit. The server has its own body-size codes, ERR_SVR_MSG_BODY_SIZE_LIMIT
     * (93000) and ERR_SVR_COMM_BODY_SIZE_LIMIT (80002), so handling an oversized message may mean
     * checking all three.
     */
    public static final int ERR_SDK_MSG_BODY_SIZE_LIMIT = 8001;     //消息Body超过限制
    public static final int ERR_SDK_MSG_KEY_REQ_DIFFER_RSP = 8002;     //第三方网站上报时仿重key不一致
    public static final int ERR_SDK_IMAGE_CONVERT_ERROR = 8003; //一代小图方式解析失败  建议走二代大小图
    public static final int ERR_SDK_SIGNALING_INVALID_INVITE_ID = 8010; //邀请ID非法，请检查是否传错
    public static final int ERR_SDK_SIGNALING_NO_PERMISSION = 8011; //当前用户无权限
    public static final int ERR_SDK_SIGNALING_ALREADY_EXISTS = 8012; //呼叫已存在
    //群组错误码
    public static final int ERR_SDK_GROUP_INVALID_ID = 8501; //非法群ID
    public static final int ERR_SDK_GROUP_INVALID_NAME = 8502; //非法群名称
    public static final int ERR_SDK_GROUP_INVALID_INTRODUCTION = 8503; //非法群简介
    public static final int ERR_SDK_GROUP_INVALID_NOTIFICATION = 8504; //非法群公告
    public static final int ERR_SDK_GROUP_INVALID_FACE_URL = 8505; //非法群头像地址
    public static final int ERR_SDK_GROUP_INVALID_NAME_CARD = 8506; //非法群名片
    /**
     * Client-side check. The server reports member limits with ERR_SVR_GROUP_FULL_MEMBER_COUNT
     * (10014) and ERR_SVR_GROUP_MEMBER_COUNT_LIMIT (10038), so a caller handling a full group may
     * see any of the three.
     */
    public static final int ERR_SDK_GROUP_MEMBER_COUNT_LIMIT = 8507; //群成员数超过限制
    public static final int ERR_SDK_GROUP_JOIN_PRIVATE_GROUP_DENY = 8508; //不允许申请加入私有群
    public static final int ERR_SDK_GROUP_INVITE_SUPER_DENY = 8509; //不允许邀请群主
    public static final int ERR_SDK_GROUP_INVITE_NO_MEMBER = 8510; //邀请的成员为空
    public static final int ERR_SDK_GROUP_ATTR_FREQUENCY_LIMIT = 8511; //群属性操作频率超过限制
    //关系链错误码 9001～9099
    public static final int ERR_SDK_FRIENDSHIP_INVALID_PROFILE_KEY = 9001;    //非法资料字段
    public static final int ERR_SDK_FRIENDSHIP_INVALID_ADD_REMARK = 9002; //非法好友备注
    public static final int ERR_SDK_FRIENDSHIP_INVALID_ADD_WORDING = 9003; //非法加好友附言
    public static final int ERR_SDK_FRIENDSHIP_INVALID_ADD_SOURCE = 9004; //非法加好友来源
    public static final int ERR_SDK_FRIENDSHIP_FRIEND_GROUP_EMPTY = 9005; //好友分组名不能为空
    //网络错误码 9501～9599
    //也可以是PacketEncode失败
    public static final int ERR_SDK_NET_ENCODE_FAILED = 9501;     //请求打包失败
    public static final int ERR_SDK_NET_DECODE_FAILED = 9502;     //请求解包失败(包体数据有问题)
    public static final int ERR_SDK_NET_AUTH_INVALID = 9503;     //鉴权未通过
    public static final int ERR_SDK_NET_COMPRESS_FAILED = 9504;     //请求压缩失败
    public static final int ERR_SDK_NET_UNCOMPRESS_FAILED = 9505;     //返回的包体前四个字节和包头填的不一致
    public static final int ERR_SDK_NET_FREQ_LIMIT = 9506;     //协议发送包频率限制
    public static final int ERR_SDK_NET_REQ_COUNT_LIMIT = 9507;     //当前该业务同时进行的请求次数过多
    public static final int ERR_SDK_NET_DISCONNECT = 9508;     //无连接
    public static final int ERR_SDK_NET_ALLREADY_CONN = 9509;     //已经连接，无需再连接
    public static final int ERR_SDK_NET_CONN_TIMEOUT = 9510;     //连接超时
    public static final int ERR_SDK_NET_CONN_REFUSE = 9511;     //连接被拒
    public static final int ERR_SDK_NET_NET_UNREACH = 9512;     //网络不可到达，可能是网络没有连接
    public static final int ERR_SDK_NET_SOCKET_NO_BUFF = 9513;     //系统资源不足
    public static final int ERR_SDK_NET_RESET_BY_PEER = 9514;     //本地连接被复位，可能为服务器重启
    public static final int ERR_SDK_NET_SOCKET_INVALID = 9515;     //非法的网络描述符
    public static final int ERR_SDK_NET_HOST_GETADDRINFO_FAILED = 9516;     //服务器域名解析IP地址失败
    public static final int ERR_SDK_NET_CONNECT_RESET = 9517;     //连接被重置
    public static final int ERR_SDK_NET_WAIT_INQUEUE_TIMEOUT = 9518;     //描述符在发送队列中等待超时
    public static final int ERR_SDK_NET_WAIT_SEND_TIMEOUT = 9519;     //描述符发送包到发送缓冲区等待超时
    public static final int ERR_SDK_NET_WAIT_ACK_TIMEOUT = 9520;     //描述符等待收包时超时


    //资料的错误码
    public static final int ERR_SVR_PROFILE_INVALID_PARAMETERS = 40001;    //参数错误 json错误
    public static final int ERR_SVR_PROFILE_ACCOUNT_MISS = 40002;    //非法，缺少“Identifier”字段
    public static final int ERR_SVR_PROFILE_ACCOUNT_NOT_FOUND = 40003;    //非法，用户未导入，请先导入用户
    public static final int ERR_SVR_PROFILE_ADMIN_REQUIRED = 40004;    //请求需带管理员权限
    public static final int ERR_SVR_PROFILE_SENSITIVE_TEXT = 40005;    //包含敏感词
    public static final int ERR_SVR_PROFILE_INTERNAL_ERROR = 40006;    //内部错误
    public static final int ERR_SVR_PROFILE_READ_PERMISSION_REQUIRED = 40007;    //读取非自己资料字段，但没有读取资料字段权限
    public static final int ERR_SVR_PROFILE_WRITE_PERMISSION_REQUIRED = 40008;    //写入非自己资料字段，但没有写入资料字段权限
    public static final int ERR_SVR_PROFILE_TAG_NOT_FOUND = 40009;    //自定义字段在后台尚未定义
    /**
     * Values jump from 40009 to 40601, and the next two lines are out of order (40610, then
     * 40605).
     */
    public static final int ERR_SVR_PROFILE_SIZE_LIMIT = 40601;    //备注长度超过限制

    public static final int ERR_SVR_PROFILE_INVALID_VALUE_FORMAT = 40610;    //字段类型错误
    public static final int ERR_SVR_PROFILE_VALUE_ERROR = 40605;    //字段值错误


    //关系链的错误码
    public static final int ERR_SVR_FRIENDSHIP_INVALID_PARAMETERS = 30001;    //参数错误 json错误或者req解析错误
    public static final int ERR_SVR_FRIENDSHIP_INVALID_SDKAPPID = 30002;    //SDKAppid 未配置
    public static final int ERR_SVR_FRIENDSHIP_ACCOUNT_NOT_FOUND = 30003;    //账号不存在，账号没有导入
    /**
     * Separate from ERR_SVR_FRIENDSHIP_ACCOUNT_NOT_FOUND (30003), though both describe a missing
     * account; a test for that case has to compare against both values.
     */
    public static final int ERR_SVR_FRIENDSHIP_ACCOUNT_NOT_FOUND_EX = 31804;    //账户不存在
    public static final int ERR_SVR_FRIENDSHIP_ADMIN_REQUIRED = 30004;    //需要管理员权限，调用方未传强制覆盖字段且被请求方在黑名单中，则返回该错误
    public static final int ERR_SVR_FRIENDSHIP_SENSITIVE_TEXT = 30005;    //请求包含敏感词汇
    public static final int ERR_SVR_FRIENDSHIP_INTERNAL_ERROR = 30006;    //服务内部错误
    public static final int ERR_SVR_FRIENDSHIP_NET_TIMEOUT = 30007;    //网络超时，用户乱填，或者第一次没有值，又没有自增。把所有的请求重做一遍，总共做三次，三次都不成功，返回错误
    public static final int ERR_SVR_FRIENDSHIP_WRITE_CONFLICT = 30008;    //写冲突 1、product-Merge类型接口，再次操作并行超过5次 ，2、product-Delete类型接口，再次操作并行超过5次，返回失败。
    public static final int ERR_SVR_FRIENDSHIP_ADD_FRIEND_DENY = 30009;    //对方开启了加好友验证方式，需要经过运营后台手动审批加好友请求
    public static final int ERR_SVR_FRIENDSHIP_COUNT_LIMIT = 30010;    //个人好友数超过限制，被加方好友数超过限制或者添加多个好友时超过限制。
    public static final int ERR_SVR_FRIENDSHIP_GROUP_COUNT_LIMIT = 30011;    //个人好友分组总数超过限制
    public static final int ERR_SVR_FRIENDSHIP_PENDENCY_LIMIT = 30012;    //工作待处理的请求数超过限制
    public static final int ERR_SVR_FRIENDSHIP_BLACKLIST_LIMIT = 30013;    //个人黑名单数超过限制
    public static final int ERR_SVR_FRIENDSHIP_PEER_FRIEND_LIMIT = 30014;    //被请求方好友数超过限制
    public static final int ERR_SVR_FRIENDSHIP_ALLOW_TYPE_DENY_ANY = 30516;    //被请求方禁止任何人添加好友
    public static final int ERR_SVR_FRIENDSHIP_IN_SELF_BLACKLIST = 30515;  // 我方在手机侧拉黑对方，聊天消息和资料拉取都会拿不到对方信息
    public static final int ERR_SVR_FRIENDSHIP_IN_PEER_BLACKLIST = 30525;  // 微信侧默认账号系统导入，拉的账号同步为链  微信默认为相互拉黑  可以理解为对方拉黑我方，我方无法给对方发消息，拉不到对方资料，给对方发好友请求会显示对方为黑名单
    public static final int ERR_SVR_FRIENDSHIP_ALLOW_TYPE_NEED_CONFIRM = 30539;    //被请求方需要好友验证
    public static final int ERR_SVR_FRIENDSHIP_ADD_FRIEND_SEC_RSTR = 30540;    //添加好友安全打击
    public static final int ERR_SVR_FRIENDSHIP_PENDENCY_NOT_FOUND = 30614;    //被审批无请求记录（被手动审批拒绝加好友）
    public static final int ERR_SVR_FRIENDSHIP_DEL_NONFRIEND = 31704;  // 删除非好友关系
    public static final int ERR_SVR_FRIENDSHIP_DEL_FRIEND_SEC_RSTR = 31707;  //删除好友安全打击


    //群组的错误码
    public static final int ERR_SVR_GROUP_INTERNAL_ERROR = 10002;    //内部错误
    public static final int ERR_SVR_GROUP_API_NAME_ERROR = 10003;    //接口名错误
    public static final int ERR_SVR_GROUP_INVALID_PARAMETERS = 10004;    //非法参数
    public static final int ERR_SVR_GROUP_ACOUNT_COUNT_LIMIT = 10005;    //用户加入群个数超过限制
    public static final int ERR_SVR_GROUP_FREQ_LIMIT = 10006;    //操作过于频繁
    public static final int ERR_SVR_GROUP_PERMISSION_DENY = 10007;    //无权限操作
    public static final int ERR_SVR_GROUP_INVALID_REQ = 10008;    //非法请求
    public static final int ERR_SVR_GROUP_SUPER_NOT_ALLOW_QUIT = 10009;    //Super群创建者不允许退出
    public static final int ERR_SVR_GROUP_NOT_FOUND = 10010;    //群不存在
    public static final int ERR_SVR_GROUP_JSON_PARSE_FAILED = 10011;    //解析请求包失败
    public static final int ERR_SVR_GROUP_INVALID_ID = 10012;    //群ID错误或不存在
    public static final int ERR_SVR_GROUP_ALLREADY_MEMBER = 10013;    //用户已经是群成员
    public static final int ERR_SVR_GROUP_FULL_MEMBER_COUNT = 10014;    //群成员数量已达上限
    /**
     * Has the same description as ERR_SVR_GROUP_INVALID_ID (10012), but the values differ, so a
     * check for a bad group ID has to test both.
     */
    public static final int ERR_SVR_GROUP_INVALID_GROUPID = 10015;    //群ID错误或不存在
    public static final int ERR_SVR_GROUP_REJECT_FROM_THIRDPARTY = 10016;    //托管模式被第三方拒绝
    public static final int ERR_SVR_GROUP_SHUTUP_DENY = 10017;    //群组被禁言，不予处理；群组全员被禁言，管理员可发送消息
    public static final int ERR_SVR_GROUP_RSP_SIZE_LIMIT = 10018;    //回包大小超出最大包长
    public static final int ERR_SVR_GROUP_ACCOUNT_NOT_FOUND = 10019;    //请求包含未导入或未注册的账号
    public static final int ERR_SVR_GROUP_SEND_MSG_FREQ_LIMIT = 10023;    //同一用户对同一群发消息的频率超过了限制
    public static final int ERR_SVR_GROUP_REQ_ALLREADY_BEEN_PROCESSED = 10024;    //请求已经被处理，目前用在进群审批和邀请他人进群场景下
    public static final int ERR_SVR_GROUP_GROUPID_IN_USED = 10021;   //群ID不能在REST API创建
    public static final int ERR_SVR_GROUP_GROUPID_IN_USED_FOR_SUPER = 10025; //群ID已经被其他用户使用
    public static final int ERR_SVR_GROUP_SDKAPPID_DENY = 10026; //该SDKAppID不允许使用群组功能
    public static final int ERR_SVR_GROUP_NOT_ALLOW_REVOKE_MSG = 10033; // 当前群内消息撤回开关被关闭，此群任何人不允许撤回消息
    public static final int ERR_SVR_GROUP_REVOKE_MSG_DENY = 10032; // 该用户没有消息撤回权限
    public static final int ERR_SVR_GROUP_REVOKE_MSG_NOT_FOUND = 10030; // 撤回的消息不存在
    public static final int ERR_SVR_GROUP_REVOKE_MSG_TIME_LIMIT = 10031; // 消息发出超过撤回时限
    public static final int ERR_SVR_GROUP_NOT_ALLOW_REMOVE_MSG = 10035; // 当前群内消息漫游开关被关闭，此群任何人不允许删除消息，即无法拉取到消息
    public static final int ERR_SVR_GROUP_REMOVE_MSG_DENY = 10034; // 该用户没有消息漫游删除权限
    public static final int ERR_SVR_GROUP_AVCHATROOM_COUNT_LIMIT = 10036; // AVchatRoom数量超出大群数量限制
    public static final int ERR_SVR_GROUP_COUNT_LIMIT = 10037; // 群组数量超出最大限制
    public static final int ERR_SVR_GROUP_MEMBER_COUNT_LIMIT = 10038; // 进群人数超出群人数上限，以下情况返回此错误码   1. 进群场景不合规（普通成员发起邀请进群，音视频通话场景超过9人通话）  2.工作群进群人数超过群上限  3. Work，Avchatroom和BChatRoom群接口包含管理员身份参数

    //消息的错误码 20001～20020
    public static final int ERR_SVR_MSG_PKG_PARSE_FAILED = 20001;    //消息串上的二代协议包解析失败
    /**
     * Its value 20002 is also a table key. An IMErrInfo holding 20002 that goes through
     * convertErrorCode comes out as ERR_USER_SIG_EXPIRED (6206) with an empty message, so test for
     * this constant before converting.
     */
    public static final int ERR_SVR_MSG_INTERNAL_AUTH_FAILED = 20002;    //消息串上的内部鉴权失败
    public static final int ERR_SVR_MSG_INVALID_ID = 20003;    //无效的消息id，说明串上的消息id非法
    public static final int ERR_SVR_MSG_NET_ERROR = 20004;    //网络出错
    public static final int ERR_SVR_MSG_INTERNAL_ERROR1 = 20005;    //消息串上的内部错误
    public static final int ERR_SVR_MSG_PUSH_DENY = 20006;    //当前不存入离线，不会漫游，不计入未读数，不计入最近联系人，体现在资料里
    public static final int ERR_SVR_MSG_IN_PEER_BLACKLIST = 20007;    //在对方的黑名单中
    public static final int ERR_SVR_MSG_BOTH_NOT_FRIEND = 20009;    //双方都需要成为好友
    public static final int ERR_SVR_MSG_NOT_PEER_FRIEND = 20010;    //对方没有加我好友
    public static final int ERR_SVR_MSG_NOT_SELF_FRIEND = 20011;    //需要先加对方好友
    public static final int ERR_SVR_MSG_SHUTUP_DENY = 20012;    //禁言
    public static final int ERR_SVR_MSG_DEL_RAMBLE_INTERNAL_ERROR = 20018;    //删除漫游消息内部错误
    public static final int ERR_SVR_MSG_REVOKE_TIME_LIMIT = 20016;    //消息撤回超过了时间限制
    //新的消息错误码
    public static final int ERR_SVR_MSG_JSON_PARSE_FAILED = 90001;    //消息包解析失败（包含整包被打爆，包体非法字段，必填字段校验失败，请详见文档）
    public static final int ERR_SVR_MSG_INVALID_JSON_BODY_FORMAT = 90002;    //json消息体格式错误
    public static final int ERR_SVR_MSG_INVALID_TO_ACCOUNT = 90003;    //To_Account字段内容错误
    public static final int ERR_SVR_MSG_BODY_NOT_ARRAY = 90007;    //msg_body字段不是数组类型
    public static final int ERR_SVR_MSG_INVALID_RAND = 90005;    //rand字段不在取值范围内
    public static final int ERR_SVR_MSG_INVALID_TIMESTAMP = 90006;    //timestamp字段不在取值范围内
    public static final int ERR_SVR_MSG_INVALID_JSON_FORMAT = 90010;    //消息包中的msg_body字段中的elem数组中的对象缺少msg_type或者msg_content字段
    public static final int ERR_SVR_MSG_TO_ACCOUNT_COUNT_LIMIT = 90011;    //To_Account账户数量超过限制
    public static final int ERR_SVR_MSG_TO_ACCOUNT_NOT_FOUND = 90012;    //To_Account账户未经确认
    public static final int ERR_SVR_MSG_INVALID_SYNCOTHERMACHINE = 90031; //无效的SyncOtherMachine字段取值
    public static final int ERR_SVR_MSG_BODY_SIZE_LIMIT = 93000;    //消息体大小超过限制
    public static final int ERR_SVR_MSG_ACCOUNT_NOT_FOUND = 90048;    //用户账号不存在或未导入
    public static final int ERR_SVR_MSG_ADMIN_REQUIRED = 90009;    //请求需带管理员权限
    public static final int ERR_SVR_MSG_INVALID_MSGLIFETIME = 90044;    //set消息存储时间时，消息时效时间错误
    public static final int ERR_SVR_MSG_TIME_LIMIT = 90026;    //请求撤回、修改或者设置已读或者设置C2C已读、C2C同步已读的时效已超过设置时间
    public static final int ERR_SVR_MSG_INTERNAL_ERROR2 = 90994;    //内部系统错误
    public static final int ERR_SVR_MSG_INTERNAL_ERROR3 = 90995;    //malloc错误
    public static final int ERR_SVR_MSG_INTERNAL_ERROR4 = 91000;    //内存拷贝错误
    public static final int ERR_SVR_MSG_INTERNAL_ERROR5 = 90992;    //内部系统错误
    public static final int ERR_SVR_MSG_LONGPOLLING_COUNT_LIMIT = 91101;     //同一用户同时进行的长轮询协程数超过最大限制

    //会话的错误码
    public static final int ERR_SVR_CONV_ACCOUNT_NOT_FOUND = 50001;    //账号不存在
    public static final int ERR_SVR_CONV_INVALID_PARAMETERS = 50002;    //非法参数
    public static final int ERR_SVR_CONV_ADMIN_REQUIRED = 50003;    //请求需带管理员权限
    public static final int ERR_SVR_CONV_INTERNAL_ERROR = 50004;    //内部错误
    public static final int ERR_SVR_CONV_NET_TIMEOUT = 50005;    //网络超时

    //图片、语音、文件发送的错误码
    public static final int ERR_SVR_RES_NOT_FOUND = 114000;
    public static final int ERR_SVR_RES_ACCESS_DENY = 114001;
    public static final int ERR_SVR_RES_SIZE_LIMIT = 114002;
    public static final int ERR_SVR_RES_SEND_CANCEL = 114003;
    public static final int ERR_SVR_RES_READ_FAILED = 114004;
    public static final int ERR_SVR_RES_TRANSFER_TIMEOUT = 114005;
    public static final int ERR_SVR_RES_INVALID_PARAMETERS = 114011;
    public static final int ERR_SVR_RES_INVALID_FILE_MD5 = 115066;
    public static final int ERR_SVR_RES_INVALID_PART_MD5 = 115068;

    //云通信（第三方同步账号信息给IM后台）
    public static final int ERR_SVR_ACCOUNT_SDKAPPID_NOT_FOUND = 70020; // 填入 appid 错误
    /**
     * Its value 70001 is also a table key, so conversion turns it into ERR_USER_SIG_EXPIRED (6206)
     * with the message "userSig expired".
     */
    public static final int ERR_SVR_ACCOUNT_USERSIG_EXPIRED = 70001; // usersig 过期，需要重新生成 sig
    public static final int ERR_SVR_ACCOUNT_USERSIG_EMPTY = 70002; // usersig 为空
    public static final int ERR_SVR_ACCOUNT_USERSIG_CHECK_FAILED = 70003; // usersig 验证失败，请检查输入的参数
    public static final int ERR_SVR_ACCOUNT_USERSIG_CHECK_FAILED_EX = 70005; // usersig 验证失败，请检查输入的参数
    public static final int ERR_SVR_ACCOUNT_USERSIG_MISMATCH_ID = 70013; // usersig 验证失败，生成 sig 的 id 与请求 id 不匹配
    public static final int ERR_SVR_ACCOUNT_USERSIG_MISMATCH_SDKAPPID = 70014; // usersig 验证失败，生成 sig 的 appid 与请求 appid 不匹配
    public static final int ERR_SVR_ACCOUNT_USERSIG_MISMATCH_PUBLICKEY = 70009; // usersig 验证失败，请检查生成 sig 与验证 sig 请求的公私钥是否相匹
    public static final int ERR_SVR_ACCOUNT_USERSIG_PUBLICKEY_NOT_FOUND = 70016; // 生成sdkappid和公钥不匹配的sig 没有权限调用该接口
    public static final int ERR_SVR_ACCOUNT_NOT_FOUND = 70107; // 请求包含未注册的账号
    public static final int ERR_SVR_ACCOUNT_INVALID_PARAMETERS = 70402; // 请求包含非法的参数
    public static final int ERR_SVR_ACCOUNT_INTERNAL_TIMEOUT = 70169; // 内部错误，超时
    public static final int ERR_SVR_ACCOUNT_INTERNAL_ERROR = 70500; // 内部错误，服务器异常,建议进行多次重试
    public static final int ERR_SVR_ACCOUNT_INVALID_COUNT = 70206; // 请求 Identifier 的数量大于100
    public static final int ERR_SVR_ACCOUNT_FREQ_LIMIT = 70050; // 请求频率太快，超过频率限制
    public static final int ERR_SVR_ACCOUNT_BLACKLIST = 70051; // 请求中含有被禁用的帐号 必须通过配置白名单解除禁用
    public static final int ERR_SVR_ACCOUNT_INVALID_USERSIG = 70052; // usersig 非法
    public static final int ERR_SVR_ACCOUNT_SEC_RSTR = 70114; // 账号被导入安全打击接口中
    public static final int ERR_SVR_ACCOUNT_COUNT_LIMIT = 70398; // appid 下注册的帐号数大于限制的数量 必须联系我们扩大限制，否则无法注册更多的帐号
    public static final int ERR_SVR_ACCOUNT_ADMIN_REQUIRED = 70403; // 没有管理员权限 请求 REST API 必须使用 App 管理员账号

    /* server返回的其他服务的错误码 */
    //长连接
    public static final int ERR_SVR_SSO_VCODE = -10000;
    /**
     * This value and the next two (-10001, -10003, -10004) are table keys, all converted to
     * ERR_USER_SIG_EXPIRED (6206). -10000, -10005 and the rest of this block are not keys and pass
     * through unchanged.
     */
    public static final int ERR_SVR_SSO_D2_EXPIRED = -10001;
    public static final int ERR_SVR_SSO_A2_UP_INVALID = -10003;
    public static final int ERR_SVR_SSO_A2_DOWN_INVALID = -10004;
    public static final int ERR_SVR_SSO_EMPTY_KEY = -10005;
    public static final int ERR_SVR_SSO_UIN_INVALID = -10006;
    public static final int ERR_SVR_SSO_VCODE_TIMEOUT = -10007;
    public static final int ERR_SVR_SSO_NO_IMEI_AND_A2 = -10008;
    public static final int ERR_SVR_SSO_COOKIE_INVALID = -10009;
    public static final int ERR_SVR_SSO_DOWN_TIP = -10101;
    public static final int ERR_SVR_SSO_DISCONNECT = -10102;
    public static final int ERR_SVR_SSO_IDENTIFIER_INVALID = -10103;
    public static final int ERR_SVR_SSO_CLIENT_CLOSE = -10104;
    public static final int ERR_SVR_SSO_MSFSDK_QUIT = -10105;
    public static final int ERR_SVR_SSO_D2KEY_WRONG = -10106;
    public static final int ERR_SVR_SSO_UNSURPPORT = -10107;
    public static final int ERR_SVR_SSO_PREPAID_ARREARS = -10108;
    public static final int ERR_SVR_SSO_PACKET_WRONG = -10109;
    public static final int ERR_SVR_SSO_APPID_BLACK_LIST = -10110;
    public static final int ERR_SVR_SSO_CMD_BLACK_LIST = -10111;
    public static final int ERR_SVR_SSO_APPID_WITHOUT_USING = -10112;
    public static final int ERR_SVR_SSO_FREQ_LIMIT = -10113;
    public static final int ERR_SVR_SSO_OVERLOAD = -10114;
    /**
     * Negative like the rest of the block but far outside the -10000 to -10114 run; it is not a
     * table key.
     */
    public static final int ERR_SVR_SSO_CONNECT_LIMIT = -302;

    //上传下载错误码
    public static final int ERR_SVR_COMM_REQ_FORBIDDEN = 60017;
    public static final int ERR_SVR_COMM_BODY_SIZE_LIMIT = 80002;
    public static final int ERR_SVR_COMM_SDKAPPID_FORBIDDEN = 60016;//没加SDKAppID
    /**
     * Not a table key, so a server-side timeout keeps 60008 after conversion, while lower-layer
     * timeouts become 6012.
     */
    public static final int ERR_SVR_COMM_REQUEST_TIMEOUT = 60008;//请求超时，请检查网络状况
    public static final int ERR_SVR_COMM_ID_NOT_ADMIN = 60010; //非管理员调用管理员接口
    public static final int ERR_SVR_COMM_INVALID_RES = 60009;//响应包非法，例如返回包ActionStatus或者互斥参数异常
    public static final int ERR_SVR_COMM_EXCHANGE_ACCOUNT_TIMEUT = 60014;
    public static final int ERR_SVR_COMM_SENSITIVE_TEXT = 80001; //内容包含敏感词，被拒绝

    //业务公共错误码
    public static final int ERR_SVR_COMM_INVALID_ACCOUNT = 60004; //账号帐号不存在，账号没有导入
    public static final int ERR_SVR_COMM_INVALID_ACCOUNT_EX = 60005; //账户不存在
    public static final int ERR_SVR_COMM_INVALID_SDKAPPID = 60006; //SDKAPPID非法
    public static final int ERR_SVR_COMM_INVALID_ID_FORMAT = 60015; //parameters里面格式非法，请查看URL-base64编码解码库
    public static final int ERR_SVR_COMM_SDKAPPID_FREQ_LIMIT = 60011; //限流
    public static final int ERR_SVR_COMM_REST_FREQ_LIMIT = 60007; //rest api的超频限制
    public static final int ERR_SVR_COMM_SDKAPPID_MISS = 60012;//服务缺失或未开通
    public static final int ERR_SVR_COMM_RSP_JSON_PARSE_FAILED = 60013; //回包解析json失败
    public static final int ERR_SVR_COMM_INVALID_SERVICE = 60020;    //该服务未开通
    public static final int ERR_SVR_COMM_REQ_JSON_PARSE_FAILED = 60003;
    public static final int ERR_SVR_COMM_INVALID_HTTP_URL = 60002;
    public static final int ERR_SVR_COMM_REQ_FREQ_LIMIT = 60018;
    public static final int ERR_SVR_COMM_REQ_FREQ_LIMIT_EX = 60019;

    //关系链回包处理时的异常错误码
    public static final int ERR_FRIENDSHIP_PROXY_NOT_SYNCED = 6150;
    public static final int ERR_FRIENDSHIP_PROXY_SYNCING = 6151;
    public static final int ERR_FRIENDSHIP_PROXY_SYNCED_FAIL = 6152;
    public static final int ERR_FRIENDSHIP_PROXY_LOCAL_CHECK_ERR = 6153;

    //群关系回包处理时的异常错误码
    public static final int ERR_LOADGRPINFO_FAILED = 6162;
    public static final int ERR_GROUP_INVALID_FIELD = 6160;
    public static final int ERR_GROUP_STORAGE_DISABLED = 6161;


    //GO协议的业务命令字
    public static final String GO_UNSEARCHABLE = "UnSearchability";
    public static final String GO_VISIBLE = "Visibility";

    //检测掉线log的频率
    public static int checkExpiresLogScreenOffCount = 2;

    /**
     * Tag passed to QLog by convertErrorCode.
     */
    private final static String tag = "imsdk.BaseConstants";

    // 底层网络错误码到SDK错误码的映射
    final private static SparseArray<IMErrInfo> netErrCode =
            new SparseArray<IMErrInfo>() {
                {
                    // The map is filled in an instance initializer of an anonymous SparseArray
                    // subclass, which runs once when this class initializes, before
                    // convertErrorCode can read it. Keys are raw codes from lower layers, both
                    // positive and negative. SparseArray keeps keys sorted and finds them by
                    // binary search, so entry order here has no effect; putting a key twice keeps
                    // only the later value. Each value is a template whose code and message are
                    // copied onto the caller's object.
                    put(1001, new IMErrInfo(ERR_REQUEST_FAILED, ""));
                    put(1002, new IMErrInfo(ERR_REQUEST_TIMEOUT, ""));
                    put(1007, new IMErrInfo(ERR_REQUEST_INVALID_REQ, ""));
                    put(1008, new IMErrInfo(ERR_REQUEST_OVERLOADED, ""));
                    // Same target and message as key -1024 further down.
                    put(1013, new IMErrInfo(ERR_SERIVCE_NOT_READY, "QALSERVICE not ready"));
                    put(1014, new IMErrInfo(ERR_REQUEST_NO_NET_ONREQ, "Network is not avaliable"));
                    put(1015, new IMErrInfo(ERR_NEVER_CONNECT_AFTER_LAUNCH, ""));
                    put(1016, new IMErrInfo(ERR_TLSSDK_NOT_INITIALIZED, ""));
                    put(1017, new IMErrInfo(ERR_TLSSDK_USER_NOT_FOUND, ""));
                    // This entry and the next share a target and differ only in their message.
                    put(1018, new IMErrInfo(ERR_WIFI_NEED_AUTH , "wifi does not have internet connection"));
                    put(1019, new IMErrInfo(ERR_WIFI_NEED_AUTH , "no short connection available"));
                    // Target is ERR_SDK_NOT_LOGGED_IN (6014), with an empty message.
                    put(2001, new IMErrInfo(ERR_SDK_NOT_LOGGED_IN, ""));
                    put(2009, new IMErrInfo(ERR_REQUEST_SERVICE_SUSPEND, ""));
                    put(2012, new IMErrInfo(ERR_REQUEST_KICK_OFF, ""));
                    put(2013, new IMErrInfo(ERR_REQUEST_KICK_OFF, ""));
                    put(2014, new IMErrInfo(ERR_REQUEST_INVALID_SIGN, ""));
                    put(2015, new IMErrInfo(ERR_REQUEST_INVALID_COOKIE, ""));
                    put(2101, new IMErrInfo(ERR_LOGIN_OPENMSG_TIMEOUT, ""));
                    put(2102, new IMErrInfo(ERR_LOGIN_OPENMSG_RSP_PARSE_FAILED, ""));
                    put(2103, new IMErrInfo(ERR_LOGIN_KICKED_OFF_BY_OTHER, "Kicked off by other device"));
                    // A raw code of -1 becomes ERR_TLSSDK_NOT_INITIALIZED (6024), whichever lower
                    // layer reported it.
                    put(-1, new IMErrInfo(ERR_TLSSDK_NOT_INITIALIZED, ""));
                    // Together with 1002 above, a second route to ERR_REQUEST_TIMEOUT (6012).
                    put(-1000, new IMErrInfo(ERR_REQUEST_TIMEOUT, ""));
                    put(-1002, new IMErrInfo(ERR_LOGIN_TLS_DECRYPT_FAILED, ""));
                    put(-1009, new IMErrInfo(ERR_LOGIN_TLS_RSP_PARSE_FAILED, ""));
                    put(-1023, new IMErrInfo(ERR_REQUEST_NO_NET_ONREQ, "Network is not avaliable"));
                    put(-1024, new IMErrInfo(ERR_SERIVCE_NOT_READY, "QALSERVICE not ready"));
                    // Keys -10001, -10003 and -10004 equal the long-connection constants declared
                    // above, so those server codes are rewritten here as well.
                    put(-10001, new IMErrInfo(ERR_USER_SIG_EXPIRED, ""));
                    put(-10003, new IMErrInfo(ERR_USER_SIG_EXPIRED, "userSig expired"));
                    put(-10004, new IMErrInfo(ERR_USER_SIG_EXPIRED, ""));
                    // Key 20002 equals ERR_SVR_MSG_INTERNAL_AUTH_FAILED and key 70001 equals
                    // ERR_SVR_ACCOUNT_USERSIG_EXPIRED; both end up as 6206.
                    put(20002, new IMErrInfo(ERR_USER_SIG_EXPIRED, ""));
                    put(70001, new IMErrInfo(ERR_USER_SIG_EXPIRED, "userSig expired"));
                }
            };

    /**
     * Rewrites errInfo in place and returns nothing, so callers read the result from the object
     * they passed. Code 2013 with message "kicked" becomes 6255 (ERR_REQUEST_KICK_OFF) with an
     * empty message. Code 70001 becomes 6206 with "userSig expired". Code 6012 is not a key and
     * keeps its code and message. No target value is also a key, so a second call on the same
     * object changes nothing.
     */
    public static void convertErrorCode(IMErrInfo errInfo){
        // A null argument returns at once; nothing is logged or changed.
        if (null == errInfo){
            return;
        }
        // Logged before the lookup, so the raw code and message survive in the log after they are
        // overwritten below.
        QLog.v(tag, "Original error info, code: " + errInfo.getCode()
                + "|msg: " + errInfo.getMsg());
        // SparseArray.get returns null for a code with no entry, which is the pass-through case.
        IMErrInfo newInfo = netErrCode.get(errInfo.getCode());
        if (null != newInfo){
            // Both fields are replaced, so the caller's original message is lost even when the
            // entry's message is empty. Copying fields rather than handing out the entry object
            // keeps callers from holding or altering the table's own instances.
            errInfo.setCode(newInfo.getCode());
            errInfo.setMsg(newInfo.getMsg());
        }
    }

    /**
     * 测试环境的接入地址
     */
    public static String testServerAddress = "socket://203.0.113.2:80#46001:0:1";
    /**
     * 测试环境的接入地址
     */
    public static String betaServerAddress = "socket://203.0.113.1:14000#46001:0:1";

}
