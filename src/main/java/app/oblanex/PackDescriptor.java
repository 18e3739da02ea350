/*
 * Holds a p1_2 built from the constructor's arguments, plus a separate label. The pack is created
 * only when packVersion is non-null, so otherwise pack stays null and callers must check it before
 * use. The constructor never sets label.
 */
package app.oblanex;

import com.google.android.play.core.assetpacks.p1_2;

import java.util.List;

import companytype.CompanyTypeWrapper;

public final class PackDescriptor {

    public PackDescriptor(Long packVersion,
                          Long totalBytesToDownload,
                          Integer status,
                          Double bytesDownloaded,
                          String packName,
                          String languageTag,
                          List<CompanyTypeWrapper> assets) {
        if (packVersion != null) {
            this.pack = new p1_2(packVersion,
                    totalBytesToDownload,
                    status,
                    bytesDownloaded,
                    packName,
                    languageTag,
                    assets);
        }
    }

    public p1_2 pack;
    public String label;
}
