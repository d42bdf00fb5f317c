/*
 * Handles a click by kind. Kind 0 builds a batch of ContentProvider insert operations that create
 * a raw contact from a scanned person: an optional name row plus one row per phone and per email.
 * It applies the batch to the contacts provider and toasts the outcome. Any other kind copies the
 * OCR activity's result text field to the clipboard passed as payload.
 */
package app.listeners;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ContentProviderOperation;
import android.provider.ContactsContract;
import android.view.View;

import com.google.mlkit.vision.barcode.common.Barcode;
import com.us.easyenglish.R;
import com.us.easyenglish.ui.activities.BarCodeActivity;
import com.us.easyenglish.ui.activities.OCRActivity;

import app.barcode.Person;
import app.base.BaseActivity;
import app.util2.AppUtils;

import java.util.ArrayList;

public final class ContactOrTextCopyListener implements View.OnClickListener {
    public final BaseActivity owner;
    public final Object payload;
    public final int kind;

    public ContactOrTextCopyListener(BaseActivity owner, Object payload, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                BarCodeActivity activity = (BarCodeActivity)this.owner;
                Person person = (Person)this.payload;

                String name;
                Barcode.PersonName personName = person.name;
                // Only the formatted name is used; a person with no name object gets no name row.
                if (personName != null) {
                    name = personName.formattedName;
                }
                else {
                    name = null;
                }
                final ArrayList<ContentProviderOperation> arrayList = new ArrayList<ContentProviderOperation>();

                // The raw contact insert has null account type and name and must stay at index 0,
                // because every later row uses withValueBackReference on index 0 to take the id
                // this insert produces.
                ContentProviderOperation operation = ContentProviderOperation.newInsert(ContactsContract.RawContacts.CONTENT_URI)
                        .withValue("account_type", null)
                        .withValue("account_name", null)
                        .build();
                arrayList.add(operation);

                // When the name is null the raw contact is still created, and the toasts below
                // then contain the word null in place of a name.
                if (name != null) {
                    arrayList.add(ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                            .withValueBackReference("raw_contact_id", 0)
                            .withValue("mimetype", "vnd.android.cursor.item/name")
                            .withValue("data1", name)
                            .build());
                }

                // Phones and emails are raw Iterables cast per element, and each entry adds one
                // Data row; a null or empty collection adds none. For a named person with two
                // phones and one email the batch holds 1 + 1 + 2 + 1 = 5 operations.
                final Iterable phones = person.phones;
                if (phones != null) {
                    for (final Barcode.Phone phone : (Iterable<Barcode.Phone>) phones) {
                        ContentProviderOperation.Builder phoneOperation = ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                                .withValueBackReference("raw_contact_id", 0)
                                .withValue("mimetype", "vnd.android.cursor.item/phone_v2")
                                .withValue("data1", phone.number)
                                .withValue("data2", Integer.valueOf(2));

                        arrayList.add(phoneOperation.build());
                    }
                }

                final Iterable emails = person.emails;
                if (emails != null) {
                    for (final Barcode.Email email : (Iterable<Barcode.Email>) emails) {
                        ContentProviderOperation.Builder emailOperation = ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                                .withValueBackReference("raw_contact_id", 0)
                                .withValue("mimetype", "vnd.android.cursor.item/email_v2")
                                .withValue("data1", email.address)
                                .withValue("data2", Integer.valueOf(2));
                        arrayList.add(emailOperation.build());
                    }
                }
                // A failed batch is logged, and the toast says the contact was not added.
                try {
                    // The whole list goes to the contacts authority in one applyBatch call, and
                    // any exception it throws lands in the catch.
                    activity.getContentResolver().applyBatch("com.android.contacts", arrayList);
                    AppUtils.showToast(activity, "Contact " + name + " added.");
                }
                catch (Exception e) {
                    e.printStackTrace();
                    AppUtils.showToast(activity, "Contact " + name + " not added.");
                }
                break;
            }
            default: {
                OCRActivity activity = (OCRActivity)this.owner;
                ClipboardManager clipboard = (ClipboardManager)this.payload;

                // Unlike ClipboardCopyListener, this branch copies the text currently shown in the
                // result field, not a stored field.
                ClipData clipData = ClipData.newPlainText(activity.getString(R.string.clipboard_lable), activity.getBinding().binding.resultText.getText().toString());
                clipboard.setPrimaryClip(clipData);
                String message = activity.getString(R.string.text_copied);
                AppUtils.showToast(activity, message);
                break;
            }
        }
    }
}
