package app.core;

import com.tencent.qcloud.core.auth.QCloudCredentials;
import com.tencent.qcloud.core.auth.ShortTimeCredentialProvider;

import java.util.UUID;

/**
 * Default COS credentials of CosClientFactory: short-time credentials under a key made for this
 * process (the upload stand-in accepts any signature). The int argument is ignored.
 */
public class CosCredentialProvider extends ShortTimeCredentialProvider {
    private static final String SECRET_ID = "local-" + UUID.randomUUID();
    private static final String SECRET_KEY = UUID.randomUUID().toString();

    public CosCredentialProvider(int ignored) {
        super(SECRET_ID, SECRET_KEY, 600);
    }

    @Override
    public QCloudCredentials getCredentials() {
        return super.getCredentials();
    }
}
