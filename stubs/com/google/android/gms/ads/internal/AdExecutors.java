// Stand-in for the ads SDK's background executor.
package com.google.android.gms.ads.internal;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class AdExecutors {
	public static final Executor BACKGROUND = Executors.newSingleThreadExecutor();
}
