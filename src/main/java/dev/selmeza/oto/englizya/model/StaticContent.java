/*
 * Holds site-wide contact details, social links and legal text, filled from JSON by Gson through
 * the @SerializedName keys. The no-arg constructor seeds defaults first, so any key the JSON
 * leaves out keeps its default. Only the about-us and email setters raise a data-binding change.
 * Views bound to the other fields will not refresh when those setters run.
 */
package dev.selmeza.oto.englizya.model;

import androidx.databinding.BaseObservable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class StaticContent extends BaseObservable implements Serializable {
    @SerializedName("about_us")
    String aboutUsDesc;
    @SerializedName("email")
    String email;

    @SerializedName("facebook_url")
    String facebookURL;

    @SerializedName("google_url")
    String googleURL;
    @SerializedName("terms")
    String terms;
    @SerializedName("privacy")
    String privacy;

    @SerializedName("twitter_url")
    String twiterURL;
    @SerializedName("youtube")
    String youtube;
    @SerializedName("linkedin")
    String linkedin;
    @SerializedName("instagram")
    String instagram;

    /**
     * The JSON key "phone" fills this list, while the single-string field below takes the key
     * "mobile". Keep the two apart when editing the mapping.
     */
    @SerializedName("phone")
    List<String> numbers = new ArrayList<>();
    @SerializedName("mobile")
    String phone;

    /**
     * Gson uses a no-arg constructor when one exists, so these values survive for any key missing
     * from the response. aboutUsDesc has no default and stays null. numbers keeps its empty list.
     */
    public StaticContent() {
        phone = "01000000000";
        youtube = "";
        linkedin = "";
        email = "contact@mail.example";
        facebookURL = "https://www.facebook.com/examplepage/";
        googleURL = "";
        privacy = "";
        terms = "";
        instagram = "https://www.instagram.com/example.page/";
        twiterURL = "";
    }

    public String getAboutUsDesc() {
        return aboutUsDesc;
    }

    public String getEmail() {
        return email;
    }

    public String getFacebookURL() {
        return facebookURL;
    }

    public String getGoogleURL() {
        return googleURL;
    }

    public String getInstagram() {
        return instagram;
    }

    public String getLinkedin() {
        return linkedin;
    }

    public List<String> getNumbers() {
        return numbers;
    }

    public String getPhone() {
        return phone;
    }

    public String getPrivacy() {
        return privacy;
    }

    public String getTerms() {
        return terms;
    }

    public String getTwiterURL() {
        return twiterURL;
    }

    public String getYoutube() {
        return youtube;
    }

    public void setAboutUsDesc(String aboutUsDesc) {
        this.aboutUsDesc = aboutUsDesc;
        // With this call, views bound to aboutUsDesc redraw at once. The same applies to setEmail
        // below.
        notifyChange();

    }

    public void setEmail(String email) {
        this.email = email;
        notifyChange();
    }

    /**
     * Unlike setAboutUsDesc and setEmail, this setter and all those after it skip notifyChange. A
     * bound view keeps its old value until something else triggers a refresh.
     */
    public void setFacebookURL(String facebookURL) {
        this.facebookURL = facebookURL;
    }

    public void setGoogleURL(String googleURL) {
        this.googleURL = googleURL;
    }

    public void setInstagram(String instagram) {
        this.instagram = instagram;
    }

    public void setLinkedin(String linkedin) {
        this.linkedin = linkedin;
    }

    /**
     * Stores the caller's list reference as given. Later changes to that list show through
     * getNumbers.
     */
    public void setNumbers(List<String> numbers) {
        this.numbers = numbers;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPrivacy(String privacy) {
        this.privacy = privacy;
    }

    public void setTerms(String terms) {
        this.terms = terms;
    }

    public void setTwiterURL(String twiterURL) {
        this.twiterURL = twiterURL;
    }

    public void setYoutube(String youtube) {
        this.youtube = youtube;
    }

    /**
     * The lowercase name clashes only in style with the class. Its constants match the privacy and
     * terms fields by name.
     */
    public enum staticContent {
        privacy, terms
    }

}
