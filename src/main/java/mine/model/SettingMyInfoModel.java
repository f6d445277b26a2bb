/*
 * Keeps an injected Context and returns a fixed model name; SettingMyInfoPresenter receives one
 * through field injection.
 */
package mine.model;

import android.content.Context;

import javax.inject.Inject;

public class SettingMyInfoModel {
    private static final String MODEL_NAME = "SettingMyInfoModel";
    private Context context;

    @Inject
    public SettingMyInfoModel(Context context) {
        this.context = context;
    }

    public String getModelName() {
        return MODEL_NAME;
    }
}
