/*
 * Builds and caches COS object-storage service clients keyed by region, and offers other ways to
 * build a client, either with a caller-supplied credential provider or with a custom request
 * signer. getService and getDefaultService both go through getServiceCached. On a cache miss it
 * builds a config with buildConfig and a CosCredentialProvider, then stores the new client in the
 * static serviceCache. The signed variant instead attaches a QCloudSelfSigner that rebuilds the
 * Authorization header for each request, hashing the string to sign with sign2 and hmacSha1Hex.
 */
package app.core;

import android.content.Context;

import com.tencent.cos.xml.CosXmlServiceConfig;
import com.tencent.cos.xml.CosXmlSimpleService;
import com.tencent.qcloud.core.auth.QCloudCredentialProvider;
import com.tencent.qcloud.core.auth.QCloudLifecycleCredentials;
import com.tencent.qcloud.core.auth.QCloudSelfSigner;
import com.tencent.qcloud.core.auth.ShortTimeCredentialProvider;
import com.tencent.qcloud.core.auth.Utils;
import com.tencent.qcloud.core.common.QCloudClientException;
import com.tencent.qcloud.core.http.QCloudHttpRequest;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class CosClientFactory {
    public static final boolean debugEnabled = false;
    public static final String DEFAULT_REGION = "ap-shanghai";
    /**
     * Static and shared by every caller, so each region string keeps one client for the life of
     * the process unless a caller asks for a reset. HashMap also accepts a null region as a key.
     */
    public static Map<String, CosXmlSimpleService> serviceCache = new HashMap<>();

    public static CosXmlSimpleService getService(Context context,
                                                 String region,
                                                 boolean forceReset) {
        // The reset flag is passed on as disableCache, so true evicts and rebuilds this region's
        // client; QUIC is always off on this path.
        return getServiceCached(context, region, false, forceReset);
    }

    public static CosXmlSimpleService getServiceCached(
            Context context,
            String region,
            boolean enableQuic,
            boolean disableCache) {
            
        // Eviction runs before the lookup, so a reset call always reaches the miss branch and
        // replaces the cached client instead of returning the old one.
        if (disableCache) {
            serviceCache.remove(region);
        }

        CosXmlSimpleService service = serviceCache.get(region);
        if (service == null) {
            CosXmlServiceConfig serviceConfig = buildConfig(region, enableQuic);
            // Cached clients are always built with a CosCredentialProvider, never with a provider
            // from createCredentials.
            CosCredentialProvider credentialProvider = new CosCredentialProvider(0);
            service = new CosXmlSimpleService(context, serviceConfig, credentialProvider);
            serviceCache.put(region, service);
        }
        return service;
    }

    /**
     * 获取默认的 CosXmlSimpleService
     * @param context Context
     * @param forceReset 是否强制重置
     * @return CosXmlSimpleService
     */
    public static CosXmlSimpleService getDefaultService(
            Context context,
            boolean forceReset) {
        return getServiceCached(context, DEFAULT_REGION, false, forceReset);
    }

    /**
     * Returns a fresh provider on every call; nothing here caches it or puts it into serviceCache.
     */
    public static QCloudCredentialProvider createCredentials(String sId, String sKey) {
        return new ShortTimeCredentialProvider(sId, sKey, 300);
    }

    /**
     * 构建配置
     * @param region String
     * @param enableQuic boolean
     * @return CosXmlServiceConfig
     */
    public static CosXmlServiceConfig buildConfig(String region, boolean enableQuic) {
        // Every config forces HTTPS, with a 10 s connect timeout and a 30 s socket timeout given
        // in milliseconds; debug output follows the debugEnabled constant.
        return new CosXmlServiceConfig.Builder()
                .setRegion(region)
                .setDebuggable(debugEnabled)
                .isHttps(true)
                .enableQuic(enableQuic)
                .setConnectionTimeout(10000)
                .setSocketTimeout(30000)
                .builder();
    }

    /**
     * 创建 CosXmlSimpleService
     * @param context Context
     * @param serviceConfig CosXmlServiceConfig
     * @param credentialProvider QCloudCredentialProvider
     * @return CosXmlSimpleService
     */
    public static CosXmlSimpleService createService(
            Context context,
            CosXmlServiceConfig serviceConfig,
            QCloudCredentialProvider credentialProvider) {
            return new CosXmlSimpleService(context, serviceConfig, credentialProvider);
    }

    /**
     * 创建签名 CosXmlSimpleService
     * @param context Context
     * @param serviceConfig CosXmlServiceConfig
     * @param credentialProvider QCloudCredentialProvider
     * @return CosXmlSimpleService
     */
    public static CosXmlSimpleService createSignedService(
            Context context,
            CosXmlServiceConfig serviceConfig,
            final QCloudCredentialProvider credentialProvider) {
        // The signer runs for each request, so a new Authorization value is computed per call
        // rather than once per client.
        return new CosXmlSimpleService(context, serviceConfig, new QCloudSelfSigner() {
            @Override
            public void sign(QCloudHttpRequest request) throws QCloudClientException {
                //签名的算法，目前默认是sha1
                StringBuilder authorization = new StringBuilder(
                        "q-sign-algorithm=sha1");
                // The provider must return QCloudLifecycleCredentials, otherwise this cast throws
                // ClassCastException before any header is written.
                QCloudLifecycleCredentials credentials = (QCloudLifecycleCredentials) credentialProvider.getCredentials();
                //用于签名的时间
                String signTime = request.getKeyTime();
                // A key time set on the request wins. Only when the request has none does the
                // credential's key time become the sign time, and q-sign-time and q-key-time then
                // hold the same value.
                if (signTime == null) {
                    signTime = credentials.getKeyTime();
                }

                // 自己构造的请求，用于签名
                SignatureBuilder signSourceProvider = new SignatureBuilder();
                signSourceProvider.keyTime = signTime;
                String signStr = signSourceProvider.source(request);
                //加密后的sign
                String signKey = sign2(signStr, credentials.getSignKey());

                authorization.append("&q-ak=").append(credentials.getSecretId());
                authorization.append("&q-sign-time=").append(signTime);
                authorization.append("&q-key-time=").append(credentials.getKeyTime());
                authorization.append("&q-header-list=")
                        .append(signSourceProvider.joinParams(signSourceProvider.headers)
                                .toLowerCase(Locale.ROOT));
                authorization.append("&q-url-param-list=")
                        .append(signSourceProvider.joinParams(signSourceProvider.urlParams)
                                .toLowerCase(Locale.ROOT));
                authorization.append("&q-signature=").append(signKey);
                // 先移除已有的签名信息，再添加新的签名
                request.removeHeader("Authorization");
                request.addHeader("Authorization", authorization.toString());
            }
        });
    }
    public static String sign2(String source, String signKey) {
            return hmacSha1Hex(source, signKey);
        }
    /**
     * Hex-encodes the HMAC-SHA1 of source keyed by signKey. When the helper yields null the result
     * is the empty string, so the q-signature built from it would be blank.
     */
    public static String hmacSha1Hex(String source, String signKey) {
            byte[] rawHmac = Utils.hmacSha1(source, signKey);
            if (rawHmac != null){
                return new String(Utils.encodeHex(rawHmac));
            }
            return "";
        }
}
