/*
 * Opens AboutUsActivity, checks that its two text views show the label and body strings from
 * resources, and clicks the footer's website view to check that it starts an ACTION_VIEW intent
 * for the company's web address.
 */
package dev.selmeza.oto.englizya.ui.about_us;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import app.binding.WhyFooterBinding;
import backend.LoopbackBackend;
import dev.selmeza.oto.englizya.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/** About us shows the company text; tapping the website link opens it in the browser. */
@RunWith(RobolectricTestRunner.class)
public class AboutUsActivityTest {
    @Rule
    public final LoopbackBackend backend = new LoopbackBackend();

    @Test
    public void showsTheCompanyTextAndOpensTheWebsite() {
        AboutUsActivity activity = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
        TextView why = activity.findViewById(R.id.whyTv);
        TextView label = activity.findViewById(R.id.whyLabelTv);
        System.out.println("about us shows: " + label.getText() + " / " + why.getText());
        assertEquals(activity.getString(R.string.why_text), why.getText().toString());
        assertEquals(activity.getString(R.string.why_label), label.getText().toString());

        // The website view has no id, so it is taken from the generated data-binding field.
        TextView website = ((WhyFooterBinding) activity.viewBinding).mboundView2;
        website.performClick();
        // getNextStartedActivity returns the intent the click started without launching anything.
        Intent opened = Shadows.shadowOf(activity).getNextStartedActivity();
        System.out.println("website tap opens: " + opened);
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://www.bus-operator.example", opened.getData().toString());
    }
}
