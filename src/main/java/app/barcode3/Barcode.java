/*
 * Read-only view of one scanned barcode: its raw text, int codes for format and value type, where
 * it sits in the image as a bounding Rect and corner Points, and one typed getter per payload
 * kind, each returning a VocabularyStore model type.
 */
package app.barcode3;

import android.graphics.Point;
import android.graphics.Rect;

import app.model.VocabularyStore.Definition;
import app.model.VocabularyStore.GeoPoint;
import app.model.VocabularyStore.Label;
import app.model.VocabularyStore.LabeledEntry;
import app.model.VocabularyStore.LocalizedPair;
import app.model.VocabularyStore.Section;
import app.model.VocabularyStore.StringPair;
import app.model.VocabularyStore.WordCard;
import app.model.VocabularyStore.WordDetails;

/**
 * A barcode.
 */
public interface Barcode {

  GeoPoint getGeoPoint();

  WordDetails getContactInfo();

  Rect getBoundingBox();

  String getRawValue();

  LabeledEntry getPersonInfo();

  int getValueType();

  WordCard getEmail();

  int getFormat();

  StringPair getUrl();

  LocalizedPair getPhone();

  Point[] getCornerPoints();

  Definition getSms();

  Label getWifi();

  Section getCalendarEvent();
}
