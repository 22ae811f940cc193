/*
 * Extends the sign-in Api's client builder, but buildClient casts the options and then throws a
 * NullPointerException without returning a client.
 */
package signin;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.signin.zac;

public final class SignInClientBuilder extends Api.AbstractClientBuilder {

    @Override
    public final Api.Client buildClient(Context context, Looper looper,
                                        ClientSettings clientSettings, Object signInOptions,
                                        GoogleApiClient.ConnectionCallbacks connectionCallbacks,
                                        GoogleApiClient.OnConnectionFailedListener onConnectionFailedListener) {
        // signInOptions must be a zac or null, or the cast throws ClassCastException before the
        // throw below.
        zac options = (zac) signInOptions;
        // always fails; no client is built
        throw null;
    }
}
