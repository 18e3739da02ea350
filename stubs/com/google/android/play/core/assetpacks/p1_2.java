/*
 * Stand-in for a scrambled Play Core asset-pack record (com.google.android.play.core.assetpacks.p1_2)
 * that app.oblanex.PackDescriptor builds: it keeps the values it is given. Play Core is not served.
 */
package com.google.android.play.core.assetpacks;

import java.util.List;

public class p1_2 {
    public final Long packVersion;
    public final Long totalBytesToDownload;
    public final Integer status;
    public final Double bytesDownloaded;
    public final String packName;
    public final String languageTag;
    public final List<?> assets;

    public p1_2(Long packVersion, Long totalBytesToDownload, Integer status, Double bytesDownloaded,
                String packName, String languageTag, List<?> assets) {
        this.packVersion = packVersion;
        this.totalBytesToDownload = totalBytesToDownload;
        this.status = status;
        this.bytesDownloaded = bytesDownloaded;
        this.packName = packName;
        this.languageTag = languageTag;
        this.assets = assets;
    }
}
