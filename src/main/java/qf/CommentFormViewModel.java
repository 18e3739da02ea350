package qf;

import android.os.CountDownTimer;

import androidx.databinding.i_2;

import app.base.BasePresenter;

import dev.selmeza.oto.englizya.ApplicationClass;
import dev.selmeza.oto.englizya.model.request.Book;

import network.RequestExecutor;

/**
 * Backs the traveller-details screen: the booking being completed, the time left on the seat
 * hold (subtitle, "mm:ss"), and the executor whose strings and context validate the form.
 */
public final class CommentFormViewModel extends BasePresenter<UserInfoView> {
    public final i_2<Book> bookField = new i_2<>();
    public final i_2<String> subtitle = new i_2<>("");
    public final RequestExecutor requestExecutor = ApplicationClass.component.cachedApiDataSource();
    public CountDownTimer countDownTimer;

    public final void bind(UserInfoView view) {
        setView(view);
    }

    /** Called with the booking once the form is valid. */
    public final SubmitListener getListener() {
        return book -> getView().openPaymentScreen(book);
    }

    public final void onResume() {
    }

    public final void onPause() {
    }

    public final void onDestroy() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    public interface SubmitListener {
        void onSubmit(Book book);
    }
}
