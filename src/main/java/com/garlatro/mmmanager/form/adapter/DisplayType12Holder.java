/*
 * Row holder for numeric input. It shows the entity's content in an EditText, takes a unit from
 * the part of the title after "-", and sets length and keyboard limits from the operation type. A
 * TextWatcher created on each bind corrects typed text for types 19 and 20. It then writes the
 * result into the entity's content and contentId, dropping a trailing decimal point. The watcher
 * is detached at the start of the next bind and attached only after this row's text is set, so
 * neither the base bind nor setText writes into an entity.
 */
package com.garlatro.mmmanager.form.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import callbacks.ItemViewHolder;

import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.form.entity.FormEntity;
import com.garlatro.mmmanager.util.DebugLog;

public class DisplayType12Holder extends DisplayBaseHolder {
    /**
     * Same view as the base content field, so the layout's tv_content has to be an EditText.
     */
    @BindView(R.id.tv_content)
    EditText editContent;
    @BindView(R.id.tv_content_unit)
    TextView tv_content_unit;
    private TextWatcher contentWatcher;

    public DisplayType12Holder(Context context, View view, ViewGroup parent) {
        super(context, view, parent);

    }

    @Override
    public void bindData(final FormAdapter adapter, final ItemViewHolder holder, final FormEntity entity, final  int position) {
        // The previous watcher comes off before the base bind sets this row's text, so that text
        // does not reach the entity shown before.
        if(contentWatcher != null){
            editContent.removeTextChangedListener(contentWatcher);
        }
        super.bindData(adapter, holder, entity, position);
        // A title such as "Weight-kg" shows "Weight" as the title and "kg" as the unit. A title
        // without "-" clears the unit left by the previous row.
        if(entity.getTitle().indexOf("-") > -1){
            title.setText(entity.getTitle().split("-")[0]);
            tv_content_unit.setText(entity.getTitle().split("-")[1]);
        } else {
            tv_content_unit.setText("");
        }
        // Type 19 takes up to 5 decimal characters; type 20 takes up to 10 digits with no decimal
        // point. The text is set after the filters, so a limit left by the row shown before does
        // not cut it.
        switch (entity.getOperationType()){
            case 19:
                editContent.setFilters(new InputFilter[]{new InputFilter.LengthFilter(5)});
                editContent.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                break;
            case 20:
                editContent.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});
                editContent.setInputType(InputType.TYPE_CLASS_NUMBER);
                break;
        }
        editContent.setText(entity.getContent());
        contentWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String changeStr = s.toString();
                switch (entity.getOperationType()){
                    case 19:
                        // A lone "." is cleared, so the value cannot begin with a decimal point.
                        if(TextUtils.equals(changeStr,".")){
                            editContent.setText("");
                        }
                        // A lone "00" is reduced to "0", with the cursor placed after it.
                        if(TextUtils.equals(changeStr,"00")){
                            editContent.setText("0");
                            editContent.setSelection(1);
                        }
                        if(changeStr != null){
                            // One character too many is cut from the end: "1234" becomes "123",
                            // "1.23" becomes "1.2" and "12.34" becomes "12.3", while "123.4"
                            // passes. The setText call runs this watcher again with the shorter
                            // text, and that nested run writes it into the entity, so this call
                            // returns without writing.
                            if((changeStr.length() == 4 && !TextUtils.equals(changeStr.substring(changeStr.length()-1,changeStr.length()),".") && changeStr.indexOf(".") == -1)
                                    ||(changeStr.length() == 4 && changeStr.indexOf(".") == 1)
                                    ||(changeStr.length() == 5 && changeStr.indexOf(".") == 2)){
                                editContent.setText(changeStr.substring(0,changeStr.length()-1));
                                editContent.setSelection(changeStr.length()-1);
                                return;
                            }
                        }
                        break;
                    case 20:
                        // For type 20, a lone "0" is cleared as soon as it is typed, so the value
                        // cannot begin with zero.
                        if(TextUtils.equals(changeStr,"0")){
                            editContent.setText("");
                        }
                        break;
                }
                // A decimal point at the end is dropped only from the stored value, so "12." is
                // stored as "12" while the field keeps its point and typing can continue.
                if(!TextUtils.isEmpty(changeStr) && changeStr.indexOf(".") == changeStr.length()-1){
                    changeStr = changeStr.replace(".","");
                }
                entity.setContent(changeStr);
                entity.setContentId(changeStr);
                DebugLog.logVerbose("----------------------->" + entity.getContent());
            }
        };
        editContent.addTextChangedListener(contentWatcher);

    }


    public static ItemViewHolder create(Context context, ViewGroup parent, final  int layoutId) {

        View item = LayoutInflater.from(context).inflate(layoutId,parent,false);
        DisplayType12Holder displayTypeHolder = new DisplayType12Holder(context,item,parent);
        ButterKnife.bind(displayTypeHolder,item);
        return  displayTypeHolder;
    }



}
