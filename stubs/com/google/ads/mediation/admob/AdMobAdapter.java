// Stand-in for the AdMob mediation adapter: the app only names this class as the key of its
// network extras (the non-personalised-ads bundle).
package com.google.ads.mediation.admob;

public final class AdMobAdapter {
}
