/*
 * Connects a set of profile fields to a Member. The constructor fills the gender and blood-group
 * drop-downs and opens a date picker from the date-of-birth field. fill copies a member into the
 * fields, isValid checks the required ones, and writeTo copies the fields back. save calls
 * writeTo, stores the member in Realm and starts SaveMemberInfoTask with part of the profile. The
 * calendar field carries the date of birth between the picker, fill and writeTo, and it is the
 * calendar, not the text in the date field, that gets saved.
 */
package com.mimefen.family;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;

import com.mimefen.base.ResultHandler;
import com.mimefen.continua.R;
import com.mimefen.model.Member;
import com.mimefen.utils.DateFormater;
import com.mimefen.utils.DialogUtils;
import com.mimefen.utils.SpinnerAdapter;
import com.mimefen.vaccination.SaveMemberInfoTask;

import java.util.Calendar;

import io.realm.Realm;

/**
 * The member fields that AddMemberActivity and EditMemberActivity share: filling them from a
 * Member, checking them, writing them into one, and sending the member's profile to the server
 * with SaveMemberInfoTask.
 */
class MemberForm {
    private final Activity activity;
    private final EditText fullName, dob, address, city, state, country, zip, profession, language, allergy, history;
    private final AutoCompleteTextView gender, blood;
    /**
     * Starts at the current date, so the picker opens on today until a date is picked or filled
     * in.
     */
    private final Calendar calendar = Calendar.getInstance();

    MemberForm(Activity activity, EditText fullName, EditText dob, AutoCompleteTextView gender, AutoCompleteTextView blood,
               EditText address, EditText city, EditText state, EditText country, EditText zip,
               EditText profession, EditText language, EditText allergy, EditText history) {
        this.activity = activity;
        this.fullName = fullName;
        this.dob = dob;
        this.gender = gender;
        this.blood = blood;
        this.address = address;
        this.city = city;
        this.state = state;
        this.country = country;
        this.zip = zip;
        this.profession = profession;
        this.language = language;
        this.allergy = allergy;
        this.history = history;
        gender.setAdapter(new SpinnerAdapter(activity, android.R.layout.simple_dropdown_item_1line,
                activity.getResources().getStringArray(R.array.gender_array)));
        // A click opens the whole list without any typing.
        gender.setOnClickListener(view -> gender.showDropDown());
        blood.setAdapter(new SpinnerAdapter(activity, android.R.layout.simple_dropdown_item_1line,
                activity.getResources().getStringArray(R.array.blood_group_array)));
        blood.setOnClickListener(view -> blood.showDropDown());
        // The picker opens on the date the calendar holds. A picked date sets the calendar first
        // and the text from it, so both agree.
        dob.setOnClickListener(view -> new DatePickerDialog(activity, (picker, year, month, day) -> {
            // Only year, month and day change; the time of day stays as it was.
            calendar.set(year, month, day);
            dob.setText(DateFormater.formatDate(calendar.getTimeInMillis()));
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show());
    }

    void fill(Member member) {
        // First and last name are joined with one space, and the space is left out when there is
        // no last name; writeTo splits at the first space again.
        fullName.setText(member.getFirstName() + (TextUtils.isEmpty(member.getLastName()) ? "" : " " + member.getLastName()));
        // When parseServerDate returns null, the calendar and the field keep their current values.
        Calendar born = DateFormater.parseServerDate(member.getDob());
        if (born != null) {
            calendar.setTime(born.getTime());
            dob.setText(DateFormater.formatDate(calendar.getTimeInMillis()));
        }
        // Passing false sets the text without filtering, so the drop-down does not open.
        gender.setText(member.getGender(), false);
        blood.setText(member.getBloodGroup(), false);
        address.setText(member.getAddress());
        city.setText(member.getCity());
        state.setText(member.getState());
        country.setText(member.getCountry());
        zip.setText(member.getZip());
        profession.setText(member.getProfession());
        language.setText(member.getOtherPreferredLanguage());
        allergy.setText(member.getAllergies());
        history.setText(member.getMedicalHistory());
    }

    /**
     * Name, date of birth and gender are required; the first missing one is named in a dialog.
     */
    boolean isValid() {
        // Checked in this order, stopping at the first gap: with no name and no gender, only
        // "Name" is reported.
        String missing = TextUtils.isEmpty(text(fullName)) ? "Name"
                : TextUtils.isEmpty(text(dob)) ? "Date of birth"
                : TextUtils.isEmpty(text(gender)) ? "Gender" : null;
        if (missing != null)
            DialogUtils.singleBtnDialog(activity, String.format(activity.getString(R.string.field_validation), missing));
        return missing == null;
    }

    void writeTo(Member member) {
        String name = text(fullName);
        // The name is split at its first space. Example: "Ann Marie Lee" gives first name "Ann"
        // and last name "Marie Lee", while "Ann" alone gives an empty last name; extra spaces
        // after the first are removed by the trim.
        int space = name.indexOf(' ');
        member.setFirstName(space < 0 ? name : name.substring(0, space));
        member.setLastName(space < 0 ? "" : name.substring(space + 1).trim());
        // The date comes from the calendar, not from the text in the dob field.
        member.setDob(DateFormater.dateForServer(calendar.getTimeInMillis()));
        member.setGender(text(gender));
        member.setBloodGroup(text(blood));
        member.setAddress(text(address));
        member.setCity(text(city));
        member.setState(text(state));
        member.setCountry(text(country));
        member.setZip(text(zip));
        member.setProfession(text(profession));
        member.setOtherPreferredLanguage(text(language));
        member.setAllergies(text(allergy));
        member.setMedicalHistory(text(history));
    }

    /**
     * Stores the member as the form says and sends its profile; the server's copy then replaces
     * the stored one.
     */
    void save(Member member, ResultHandler handler) {
        writeTo(member);
        try (Realm realm = Realm.getDefaultInstance()) {
            // Stores the member before the server call, inserting it or updating the stored one
            // with the same key.
            realm.executeTransaction(r -> r.copyToRealmOrUpdate(member));
        }
        // Only these profile values go into the task's bundle; the other fields stay in the stored
        // member.
        Bundle bundle = new Bundle();
        bundle.putInt("mem_id", member.getMemId());
        bundle.putInt("user_id", member.getUserId());
        bundle.putString("dob", member.getDob());
        bundle.putString("gender", member.getGender());
        bundle.putString("country", member.getCountry());
        bundle.putString("state", member.getState());
        // The activity's handler is called when the task finishes, with the error code the
        // activities check.
        new SaveMemberInfoTask(activity, bundle).withCompleteHandler(handler).execute();
    }

    static String text(EditText editText) {
        // Spaces around the text are trimmed; the gender and blood drop-downs are read this way
        // too, since AutoCompleteTextView is an EditText.
        return String.valueOf(editText.getText()).trim();
    }
}
