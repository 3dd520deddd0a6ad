/*
 * Edits the text and look of the text view that EditingActivity reports as last touched, in a
 * non-cancelable popup. The constructor loads the layout, fills the field with input in
 * defaultTypeface, puts the cursor at the end, asks for the soft keyboard and then wires every
 * button. Font buttons change both selectedStyle and the field's typeface. The bold and italic
 * buttons change only the field's typeface style, and the underline and strike buttons change only
 * its paint flags. Save joins selectedStyle with the field's style and flags on the target view
 * and dismisses; cancel dismisses without writing anything.
 */
package com.sellevan.smartmansuit.suitphotoeditor.activities;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.res.ResourcesCompat;

import com.sellevan.smartmansuit.suitphotoeditor.R;

public class FileSaveDialog extends Dialog {

    public static final String TAG = "FullScreenDialog";
    public ImageView mainBoldText,mainItalicText,mainTextUnderline,mainTextStrike,mainNonBoldText,mainNonItalicText;
    public ImageView mainTextNoUnderline,mainTextNonStrike;
    private ImageView moreNonBoldText,moreNonItalicText,subBoldText,subItalicText;
    private ImageView moreTextNoUnderline,moreTextNonStrike,subTextUnderline,subTextStrike,mainSlideUp;
    public EditText editText;
    private LinearLayout mainFontColorOption;
    private TextView fontDefault,fontAlger,fontBritanic,fontFrscript,fontGil,fontHarngton,fontMtcorsva,fontOttumhmkbold,fontRobotoMedium;
    private  int mPreviousSelection;

    /**
     * Holds the plain font last picked, apart from the field's typeface, because the bold and
     * italic buttons replace that typeface with a styled variant. Save joins the two again. Starts
     * as defaultTypeface.
     */
    private Typeface selectedStyle;
    private Context context;

    /**
     * Leaves the edited view untouched; with setCancelable(false) below, this and save are the
     * only ways the dialog closes.
     */
    private View.OnClickListener cancelListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            dismiss();
        }
    };

    /**
     * Writes the text, selectedStyle with the field's bold/italic style and, when the field has a
     * typeface, the field's paint flags onto the view from getLastTouchedEditTextView().
     */
    private View.OnClickListener saveListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            EditingActivity.editingActivity.getLastTouchedEditTextView().setText(editText.getText().toString());
            // The style comes from the field and the font from selectedStyle. Example: picking
            // alger and then bold leaves selectedStyle as plain alger and the field's style as
            // BOLD (1), so the target view gets alger in bold.
            EditingActivity.editingActivity.getLastTouchedEditTextView().setTypeface(selectedStyle, editText.getTypeface() == null ? Typeface.NORMAL : editText.getTypeface().getStyle());
            // Flags are copied only while the field has a typeface.
            if(editText.getTypeface() != null) {
                EditingActivity.editingActivity.getLastTouchedEditTextView().setPaintFlags(editText.getPaintFlags());
            }
            // Dismissed only after the text, typeface and flags are written, so the target view
            // already holds the edit when the dialog goes away.
            dismiss();
        }
    };

    /**
     * defaultTypeface is both the starting font and the one the default-font button restores
     * later; input is shown unchanged in the field.
     */
    public FileSaveDialog(final Context context, Resources res, String input, final Typeface defaultTypeface){
        super(context);
        this.context = context;

        selectedStyle = defaultTypeface;

        // A transparent window background lets only the layout's own shapes show, without the
        // dialog's default frame.
        getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        // Must run before every findViewById below, which finds nothing until a content view is
        // set.
        setContentView(R.layout.edit_text_vew_pop_up);

        setTitle(" Edit ");
        // Back presses and outside touches do nothing; only the cancel and update buttons close
        // the dialog.
        setCancelable(false);

        editText = findViewById(R.id.edit_text_update);


        // The field is focused first because showSoftInput acts on the view that has focus.
        editText.requestFocus();

        editText.setText(input);
        editText.setTypeface(defaultTypeface);
        // Puts the cursor after the last character: for input "Hello" the selection index is 5.
        editText.setSelection(editText.getText().toString().length());
        ((InputMethodManager)context.getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);

        ImageView btnCancel = findViewById(R.id.btn_cancel);
        btnCancel.setOnClickListener(cancelListener);

        CardView btnOK = findViewById(R.id.btn_update);
        btnOK.setOnClickListener(saveListener);

        mainBoldText = findViewById(R.id.main_bold_text);
        mainItalicText = findViewById(R.id.main_italic_text);
        mainTextUnderline = findViewById(R.id.main_text_underline);
        mainTextStrike = findViewById(R.id.main_text_strike);
        mainNonBoldText = findViewById(R.id.main_non_bold_text);
        mainNonItalicText = findViewById(R.id.main_non_italic_text);
        mainTextNoUnderline = findViewById(R.id.main_text_no_underline);
        mainTextNonStrike = findViewById(R.id.main_text_non_strike);

        mainFontColorOption = findViewById(R.id.main_font_color_option);

        fontDefault = findViewById(R.id.default_font_style);
        fontAlger = findViewById(R.id.alger_font_style);
        fontBritanic = findViewById(R.id.britanic_font_style);
        fontFrscript = findViewById(R.id.frscript_font_style);
        fontGil = findViewById(R.id.gil_font_style);
        fontHarngton = findViewById(R.id.harngton_font_style);
        fontMtcorsva = findViewById(R.id.mtcorsva_font_style);
        fontOttumhmkbold = findViewById(R.id.ottumhmkbold_font_style);
        fontRobotoMedium = findViewById(R.id.roboto_medium_font_style);

        //Edit Text Fonts
        fontDefault.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedStyle = defaultTypeface;
                editText.setTypeface(defaultTypeface);
            }
        });
        fontAlger.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getFont loads the bundled font resource; it is fetched once for selectedStyle
                // and again for the field.
                selectedStyle = ResourcesCompat.getFont(context, R.font.alger);
                editText.setTypeface(ResourcesCompat.getFont(context, R.font.alger));
            }
        });
        fontBritanic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedStyle = ResourcesCompat.getFont(context, R.font.britanic);
                editText.setTypeface(ResourcesCompat.getFont(context, R.font.britanic));
            }
        });
        fontFrscript.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedStyle = ResourcesCompat.getFont(context, R.font.frscript);
                editText.setTypeface(ResourcesCompat.getFont(context, R.font.frscript));
            }
        });
        fontGil.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedStyle = ResourcesCompat.getFont(context, R.font.gil);
                editText.setTypeface(ResourcesCompat.getFont(context, R.font.gil));
            }
        });
        fontHarngton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedStyle = ResourcesCompat.getFont(context, R.font.harngton);
                editText.setTypeface(ResourcesCompat.getFont(context, R.font.harngton));
            }
        });
        fontMtcorsva.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedStyle = ResourcesCompat.getFont(context, R.font.mtcorsva);
                editText.setTypeface(ResourcesCompat.getFont(context, R.font.mtcorsva));
            }
        });
        fontOttumhmkbold.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedStyle = ResourcesCompat.getFont(context, R.font.ottumhmkbold);
                editText.setTypeface(ResourcesCompat.getFont(context, R.font.ottumhmkbold));
            }
        });
        fontRobotoMedium.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedStyle = ResourcesCompat.getFont(context, R.font.roboto_medium);
                editText.setTypeface(ResourcesCompat.getFont(context, R.font.roboto_medium));
            }
        });

        //bold text
        mainBoldText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The paired bold buttons swap visibility, so the one shown is the one that undoes
                // the current state; the italic, underline and strike pairs follow the same
                // pattern.
                mainBoldText.setVisibility(View.GONE);
                mainNonBoldText.setVisibility(View.VISIBLE);

                // The two-argument setTypeface gives the field's current font in the BOLD style.
                // selectedStyle is left as it is, since save reads the style from the field.
                editText.setTypeface(editText.getTypeface(), Typeface.BOLD);//Make the text bold
            }
        });

        //italic text
        mainItalicText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mainItalicText.setVisibility(View.GONE);
                mainNonItalicText.setVisibility(View.VISIBLE);
                editText.setTypeface(editText.getTypeface(), Typeface.ITALIC);
            }
        });

        //underline text
        mainTextUnderline.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mainTextUnderline.setVisibility(View.GONE);
                mainTextNoUnderline.setVisibility(View.VISIBLE);
                // ORing sets only the underline bit and keeps every other paint flag the field
                // already had.
                editText.setPaintFlags(editText.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            }
        });

        //strike text
        mainTextStrike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mainTextStrike.setVisibility(View.GONE);
                mainTextNonStrike.setVisibility(View.VISIBLE);
                // Same bit-setting as underline, for the strike-through bit.
                editText.setPaintFlags(editText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            }
        });

        //non bold text
        mainNonBoldText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mainBoldText.setVisibility(View.VISIBLE);
                mainNonBoldText.setVisibility(View.GONE);
                // The current typeface's font in its NORMAL style, dropping the bold style.
                editText.setTypeface(Typeface.create(editText.getTypeface(), Typeface.NORMAL));//Make the text normal
            }
        });

        //non italic text
        mainNonItalicText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mainItalicText.setVisibility(View.VISIBLE);
                mainNonItalicText.setVisibility(View.GONE);
                // The current typeface's font in its NORMAL style: the picked font stays and the
                // italic style is dropped.
                editText.setTypeface(Typeface.create(editText.getTypeface(), Typeface.NORMAL));//Make the text normal
            }
        });

        //no underline text
        mainTextNoUnderline.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mainTextUnderline.setVisibility(View.VISIBLE);
                mainTextNoUnderline.setVisibility(View.GONE);
                // ANDing with the inverted mask clears only the underline bit; the other flag bits
                // stay as they were.
                editText.setPaintFlags(editText.getPaintFlags() & (~Paint.UNDERLINE_TEXT_FLAG));
            }
        });

        //non strike text
        mainTextNonStrike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mainTextStrike.setVisibility(View.VISIBLE);
                mainTextNonStrike.setVisibility(View.GONE);
                // Clears only the strike-through bit, like the underline case above.
                editText.setPaintFlags(editText.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
            }
        });

    }
}
