/*
 * Android Service that builds an AccountAuthenticator around itself in onCreate and hands out that
 * authenticator's binder from onBind. onBind depends on onCreate having run first, because the
 * authenticator field is set only there.
 */
package br.com.telledor.android.liturgiadiaria.accounts;

import auth.AccountAuthenticator;

import android.accounts.AbstractAccountAuthenticator;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

import kotlin.jvm.internal.Intrinsics;

public final class GenericAccountService extends Service {
  private static final String TAG = "GenericAccountService";

  public static final int DEFAULT_VALUE;

  public AccountAuthenticator authenticator;

  static {
    DEFAULT_VALUE = 0;
  }

  @Override
  public final void onCreate() {
    Log.i(GenericAccountService.TAG, "Service created");
    authenticator = new AccountAuthenticator(this);
  }

  @Override
  public final void onDestroy() {
    Log.i(GenericAccountService.TAG, "Service destroyed");
  }

  @Override
  public final IBinder onBind(final Intent intent) {
    // Android calls onCreate before onBind, so the field is normally set; checkNotNull throws a
    // NullPointerException if it is not.
    AbstractAccountAuthenticator accountAuthenticator = this.authenticator;
    Intrinsics.checkNotNull(accountAuthenticator);
    return accountAuthenticator.getIBinder();
  }
}
