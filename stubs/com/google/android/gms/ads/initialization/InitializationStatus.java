// Stand-in for the ads SDK's initialisation status, which its listener is given.
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
