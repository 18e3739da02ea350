package termsmodel;

import androidx.databinding.i_2;

import app.base.BasePresenter;

import dev.selmeza.oto.englizya.ApplicationClass;
import dev.selmeza.oto.englizya.model.response.StaticInfo;

import network.RequestExecutor;

/**
 * Holds the terms / usage policy page the terms screen shows, and the request executor that
 * loads it from the backend.
 */
public final class ServiceViewModel extends BasePresenter<Object> {
    /** Starts as an empty page (blank description), so the first binding pass has text to show. */
    public final i_2<StaticInfo> staticInfo = new i_2<>(new StaticInfo());
    public final RequestExecutor requestQueue = ApplicationClass.component.apiRepository();
}
