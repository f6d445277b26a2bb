/*
 * Hosts StatisticsFragment in center_layout and holds screen-wide state through public getters and
 * setters: date lists, an address book entry and a personal device entry. setDates also files the
 * list under typeZeroDates or typeOneDates, according to the type of its first element. As a
 * result, a later setDates call of one type leaves the other type's list untouched.
 */
package com.garlatro.mmmanager.accounttools;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.FragmentTransaction;

import com.garlatro.mmmanager.R;
import com.garlatro.mmmanager.accounttools.Fragment.StatisticsFragment;
import com.garlatro.mmmanager.accounttools.entity.AddressBookEntity;
import com.garlatro.mmmanager.accounttools.entity.PersonalDeviceEntity;
import com.garlatro.mmmanager.activity.base.BaseActivity;
import com.garlatro.mmmanager.filter.entity.DateEntity;

import java.util.List;

public class StatisticsActivity extends BaseActivity {

    private List<DateEntity> dates;
    private List<DateEntity> typeZeroDates;
    private List<DateEntity> typeOneDates;
    private AddressBookEntity addressBook;
    private PersonalDeviceEntity personalDevice;

    public List<DateEntity> getTypeOneDates() {
        return typeOneDates;
    }

    public void setTypeOneDates(List<DateEntity> typeOneDates) {
        this.typeOneDates = typeOneDates;
    }

    public List<DateEntity> getTypeZeroDates() {
        return typeZeroDates;
    }

    public void setTypeZeroDates(List<DateEntity> typeZeroDates) {
        this.typeZeroDates = typeZeroDates;
    }

    public List<DateEntity> getDates() {
        return dates;
    }

    public void setDates(List<DateEntity> dates) {
        this.dates = dates;
        // Only the first element decides the type, so a list that mixes types is filed by that
        // element alone. An empty list throws here after dates has already been replaced. A type
        // other than 0 or 1 updates dates only.
        DateEntity dateEntity = dates.get(0);
        if (dateEntity.getType() == 0) {
            typeZeroDates = dates;
        }
        if (dateEntity.getType() == 1) {
            typeOneDates = dates;
        }
    }

    public PersonalDeviceEntity getPersonalDevice() {
        return personalDevice;
    }

    public void setPersonalDevice(PersonalDeviceEntity personalDevice) {
        this.personalDevice = personalDevice;
    }

    public AddressBookEntity getAddressBook() {
        return addressBook;
    }

    public void setAddressBook(AddressBookEntity addressBook) {
        this.addressBook = addressBook;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.statistics_activity;
    }
    /**
     * Launches the screen with no extras, so all of the state above starts as null until the
     * setters fill it.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, StatisticsActivity.class));
    }

    @Override
    protected void initView() {
        super.initView();

        // A new StatisticsFragment is added only when center_layout does not already hold one,
        // such as a fragment restored after recreation.
        if (getSupportFragmentManager().findFragmentById(R.id.center_layout) == null) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.add(R.id.center_layout, new StatisticsFragment());
            transaction.commit();
        }
    }
}
