/*
 * Holds a titled text item with an id. The description getter rewrites it on every read, while the
 * stored value stays unchanged.
 */
package dev.selmeza.oto.englizya.model.response;

import java.io.Serializable;

public class StaticInfo implements Serializable {

    String title = "";
    String description = "";
    int id;

    public StaticInfo() {
    }

    /**
     * Swaps one name for another in three fixed Arabic phrases. The first swap uses replaceAll, a
     * regex, and the other two use literal replace; all three replace every occurrence.
     */
    public String getDescription() {
        return this.description
                .replaceAll("شركة سفرنا", "شركة النجمة")
                .replace("تطبيق سفرنا", "تطبيق النجمة")
                .replace("المتعاقدة مع سفرنا", "المتعاقدة مع النجمة");
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }


    public void setDescription(String description) {
        this.description = description;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
