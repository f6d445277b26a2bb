/*
 * Holds the shared state and steps for editable form presenters. A load call clears the entity
 * list, records the identifiers and delegates to a subclass fetch that replaces the list and marks
 * its dividers. collectAndSubmit turns the entities into a key-value map, validating each one,
 * appends the identifiers, and calls the subclass submit only when no submission is in flight. The
 * submitting flag is set here and must be cleared by the subclass through setSubmitting once its
 * request ends.
 */
package form.publish;

import android.content.Context;
import android.support.v4.util.ArrayMap;
import android.text.TextUtils;

import app.presenter.DataPresenter;
import com.garlatro.mmmanager.form.entity.FormEntity;
import com.garlatro.mmmanager.util.DebugLog;
import com.garlatro.mmmanager.util.ToastUtil;
import com.garlatro.netlib.LifecycleProvider;
import com.garlatro.netlib.TypedCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public abstract class FormBasePresenter extends DataPresenter{

    public FormBasePresenter(Context context, LifecycleProvider client) {
        super(context, client);
    }
    /**
     * Replaced wholesale by subclass load callbacks, so references taken before a reload no longer
     * see the current list.
     */
    protected List<FormEntity> entities = new ArrayList<>();
    /**
     * Rebuilt from scratch on each collectAndSubmit and read by the subclass submit as the values
     * to send.
     */
    protected Map<String,String> valueMap= new ArrayMap<>();
    /**
     * Blocks a second submit while one is pending, and stays true until setSubmitting(false) is
     * called.
     */
    private boolean submitting=false;
    protected String mid,formId,userMid;

    public void loadFormData(String mid, String fieldValue,TypedCallback callback) {
        entities.clear();
        this.mid=mid;
        this.userMid=fieldValue;
        // Reset to empty so that a later collectAndSubmit sends no id key for a new form.
        formId="";
        loadFormByField(mid,fieldValue, callback);
    }

    public void loadFormById(String formId, String fieldValue, TypedCallback callback) {
        entities.clear();
        this.mid=fieldValue;
        this.userMid="";
        this.formId=formId;
        loadFormById(formId,callback);
    }

    public void collectAndSubmit(){
        valueMap.clear();
        for (FormEntity entity : entities) {
            String field = entity.getField();
            String fieldValue = entity.getFieldValue();
            // Compound field names map each underscore-separated key to the part of contentId at
            // the same position: field a_b_c with contentId 1_2 gives a=1, b=2 and an empty c.
            // With an empty contentId, nothing is put for a compound field.
            if (field.indexOf("_")>-1){
                String[] split = field.split("_");
                int length = split.length;
                if (!TextUtils.isEmpty(entity.getContentId())){
                    String[] contents = entity.getContentId().split("_");
                    int contentsLength = contents.length;
                    for (int i = 0; i < length; i++) {
                        valueMap.put(split[i], i < contentsLength ? contents[i] : "");
                    }
                }
            }else {
                // Simple fields prefer contentId and fall back to the displayed content.
                valueMap.put(field, TextUtils.isEmpty(entity.getContentId())? entity.getContent():entity.getContentId());
            }
            // A non-empty fieldValue names an extra key that receives the content text, or an
            // empty string.
            if (!TextUtils.isEmpty(fieldValue)){
                valueMap.put(fieldValue,!TextUtils.isEmpty(entity.getContent())?entity.getContent():"");
            }
            boolean isInvalid=validateEntity(entity);
            // Stops at the first invalid entity after its toast, skipping submit and leaving
            // submitting unchanged; keys added so far stay in valueMap until the next call clears
            // it.
            if (isInvalid)return;
        }
        if (!TextUtils.isEmpty(mid)){
            valueMap.put("mid",mid);
        }
        if (!TextUtils.isEmpty(mid)){
            valueMap.put("umid",mid);
        }
        if (!TextUtils.isEmpty(formId)){
            valueMap.put("id",formId);
        }
        if (submitting){
            DebugLog.logVerbose("我的发射被拒绝");
        }else{
            DebugLog.logVerbose("我在发射");
            submitting=true;
            submit();
        }
    }
    /**
     * Returns true, after showing a toast, when the entity blocks submission. Display type 1 skips
     * every check, and isIsOptional() equal to 1 makes empty content an error. The length and zero
     * checks apply only to non-empty content, and lengths count Java chars, so under type 12 a
     * 3-char entry fails and a 20-char entry passes.
     */
    private boolean validateEntity(FormEntity entity) {
        if (entity.getDisplayType()==1){
            return false;
        }

        if (entity.isIsOptional() == 1 && TextUtils.isEmpty(entity.getContent())) {
            ToastUtil.showToast("请填写" +entity.getTitle());
            return true;
        }
        if (entity.getOperationType()==11&&!TextUtils.isEmpty(entity.getContent())&&entity.getContent().length()<15){
            ToastUtil.showToast(entity.getTitle()+"请填写至少15个字");
            return true;
        }
        if (entity.getOperationType()==12&&!TextUtils.isEmpty(entity.getContent())&&(entity.getContent().length()<4 || entity.getContent().length()>20)){
            ToastUtil.showToast(entity.getTitle()+"请填写4-20个字");
            return true;
        }
        if (entity.getOperationType()==16&&!TextUtils.isEmpty(entity.getContent())&&(TextUtils.equals("0",entity.getContent())||TextUtils.equals("00",entity.getContent()))){
            ToastUtil.showToast(entity.getTitle()+"请填写1-100");
            return true;
        }
        // Shows a toast and blocks submission when the content is zero.
        if (entity.getDisplayType()==12&&entity.getOperationType()==19&&!TextUtils.isEmpty(entity.getContent())&&TextUtils.equals(entity.getContent(),"0")){
            ToastUtil.showToast("请填写大于0");
            return true;
        }
        return false;
    }
    /**
     * Sets showTop from each entity's own topGreyBar, and showBottom on the entity before it: a
     * bar on the current entity hides the previous bottom edge, and no bar shows it. For bars
     * 1,0,1 this gives e0 top and bottom shown, e1 top and bottom hidden, and e2 top shown with
     * bottom hidden. The last entity never shows its bottom, and a single-entity list only gets
     * showTop set.
     */
    public void markDividers(List<FormEntity> list){
        int size = list.size();
        int index=0;
        for (FormEntity formEntity : list) {
            if (index==0){
                if (formEntity.getTopGreyBar()==0){
                    formEntity.setShowTop(false);
                }else{
                    formEntity.setShowTop(true);
                }
            }else{//从第二个实体开始
                FormEntity entity=list.get(index-1);//前一个实体
                if (formEntity.getTopGreyBar()==0){
                    formEntity.setShowTop(false);
                    entity.setShowBottom(true);
                }else{
                    formEntity.setShowTop(true);
                    entity.setShowBottom(false);
                }
                if (index==size-1){//到尾部
                    formEntity.setShowBottom(false);
                    if (formEntity.getTopGreyBar()==0){
                        formEntity.setShowTop(false);
                    }else{
                        entity.setShowBottom(false);
                        formEntity.setShowTop(true);
                    }
                }
            }
            index++;
        }
    }


    abstract void loadFormByField(String mid,String fieldValue, TypedCallback callback);

    abstract void loadFormById(String formId, TypedCallback callback);



    /**
     * Implementations must call setSubmitting(false) on both success and failure, or every later
     * collectAndSubmit is refused.
     */
    abstract void submit();

    public boolean isSubmitting() {
        return submitting;
    }

    public void setSubmitting(boolean submitting) {
        this.submitting = submitting;
    }
}
