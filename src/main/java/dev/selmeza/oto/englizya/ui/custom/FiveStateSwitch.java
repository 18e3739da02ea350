/*
 * Shows a row of five buttons inflated from a layout and highlights at most one of them, with a
 * primary-stroke background and bold type, while the rest get a gray stroke and normal type. Taps
 * reach handleSelection through onClick, which either clears the selection when the highlighted
 * button is tapped again or moves it, and then tells the listener a 1-based number, or -1 when
 * cleared. setSelected changes the highlight without notifying anyone, while setSelectedIndex goes
 * through handleSelection and so does notify. The buttons list, selectedButton and selectedIndex
 * are the state that these paths share.
 */
package dev.selmeza.oto.englizya.ui.custom;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.res.ResourcesCompat;

import dev.selmeza.oto.englizya.R;

import java.util.ArrayList;

public class FiveStateSwitch extends ConstraintLayout implements View.OnClickListener {
    /**
     * Filled once by initViews in button order, so list position i always holds button i+1, which
     * is how handleSelection turns a tap into an index.
     */
    public final ArrayList<Button> buttons = new ArrayList<>();
    public OnSwitchChangeListener listener = null;
    /**
     * Null means no button is highlighted; handleSelection compares ids against it to detect a
     * second tap on the same button.
     */
    public Button selectedButton;
    public Button button1;
    public Button button2;
    public Button button3;
    public Button button4;
    public Button button5;
    /**
     * Zero-based, and it starts at 0, so getSelectedIndex returns 0 before any selection has been
     * made.
     */
    public int selectedIndex = 0;

    public final void unselectButton(Button button){
        // The drawable is looked up with the button's theme on every call, so each call sets a
        // fresh background.
        button.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.round_solid_white_gray_stroke, button.getContext().getTheme()));
        button.setTypeface(Typeface.DEFAULT);
    }

    public final void selectButton(Button button){
        button.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.round_solid_white_primary_stroke, button.getContext().getTheme()));
        button.setTypeface(Typeface.DEFAULT_BOLD);
    }

    /**
     * n_state is 1-based: setSelected(3) highlights button3 and stores selectedIndex 2, while any
     * value outside 1..5 (such as 0 or -1) leaves every button unhighlighted; the listener is not
     * called in either case.
     */
    public void setSelected(int n_state){
        // The previous highlight is removed first, so only one button ever shows the selected
        // style.
        if (selectedButton != null){
            unselectButton(selectedButton);
        }
        switch (n_state) {
            case 1:
                selectButton(button1);
                selectedIndex = n_state - 1;
                selectedButton = button1;
                break;
            case 2:
                selectButton(button2);
                selectedIndex = n_state - 1;
                selectedButton = button2;
                break;
            case 3:
                selectButton(button3);
                selectedIndex = n_state - 1;
                selectedButton = button3;
                break;
            case 4:
                selectButton(button4);
                selectedIndex = n_state - 1;
                selectedButton = button4;
                break;
            case 5:
                selectButton(button5);
                selectedIndex = n_state - 1;
                selectedButton = button5;
                break;
            default:
                for (int i = 0; i < buttons.size(); i++){
                    Button button = buttons.get(i);
                    unselectButton(button);
                }
                selectedButton = null;
        }
    }

    // Native Java init
    public FiveStateSwitch(Context context){
        super(context);
        initViews();
    }
    // XML init
    public FiveStateSwitch (Context context, AttributeSet attrs){
        super(context, attrs);
        initViews();
    }
    // XML init
    public FiveStateSwitch (Context context, AttributeSet attrs, int defStyle){
        super(context, attrs, defStyle);
        initViews();
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    public final void initViews(){
        // Inflated without a parent, so the root joins this layout only through the addView call
        // at the end.
        View root = inflate(getContext(), R.layout.five_state_switch, null);
        button1 = root.findViewById(R.id.switch_1Btn);
        button2 = root.findViewById(R.id.switch_2Btn);
        button3 = root.findViewById(R.id.switch_3Btn);
        button4 = root.findViewById(R.id.switch_4Btn);
        button5 = root.findViewById(R.id.switch_5Btn);

        // All five buttons share this one listener, so handleSelection tells them apart by view
        // id.
        button1.setOnClickListener(this);
        button2.setOnClickListener(this);
        button3.setOnClickListener(this);
        button4.setOnClickListener(this);
        button5.setOnClickListener(this);

        buttons.add(button1);
        buttons.add(button2);
        buttons.add(button3);
        buttons.add(button4);
        buttons.add(button5);
        addView(root);
    }

    // Tapping the selected button again clears the selection (reported as -1);
    // otherwise the tapped button is selected and reported as index + 1.
    @SuppressLint("NonConstantResourceId")
    public final void handleSelection(View view){
        // Ids must be distinct for this test to work, because the tapped view is matched by id
        // rather than by reference.
        if (selectedButton != null && selectedButton.getId() == view.getId()){
            unselectButton(selectedButton);
            selectedButton = null;
            if (listener != null){
                listener.notifyChange(FiveStateSwitch.this, -1);
            }
            return;
        }

        // Example: tapping button4 matches at i = 3, so the listener receives 4 and selectedIndex
        // becomes 3. The listener runs before the fields are updated, so calling getSelectedIndex
        // inside it returns the previous value.
        for (int i = 0; i < buttons.size(); i++){
            Button button = buttons.get(i);
            if (view.getId() == button.getId()){
                selectButton(button);
                if (listener != null){
                    listener.notifyChange(FiveStateSwitch.this, i + 1);
                }
                selectedIndex = i;
                selectedButton = button;
            }else {
                unselectButton(button);
            }
        }
    }

    public void setOnSwitchChangeListener(OnSwitchChangeListener listener){
        this.listener = listener;
    }
    @Override
    public final void onClick(View v) {
        handleSelection(v);
    }

    /**
     * The index is zero-based and is stored before the check; a value outside 0..4 throws from
     * ArrayList.get. If that button is already selected, nothing else happens, so this never
     * clears a selection; otherwise the listener receives index + 1.
     */
    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
        if (buttons.get(selectedIndex) != selectedButton){
            handleSelection(buttons.get(selectedIndex));
        }
    }

    /**
     * The index is 1..5 for the tapped button, or -1 when a second tap clears the selection.
     */
    public interface  OnSwitchChangeListener{
        void notifyChange(FiveStateSwitch fiveStateSwitch, int index);
    }
}
