/*
 * Lists six feature constants; their ordinals run from 0 to 5 in declaration order.
 */
package mlkit;

public enum MlFeature {
    FACE_DETECTION,
    SMART_REPLY,
    TRANSLATE,
    ENTITY_EXTRACTION,
    TOXICITY_DETECTION,
    IMAGE_CAPTIONING
}
