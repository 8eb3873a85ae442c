package unnamed;

import androidx.compose.ui.text.AnnotatedString;

/**
 * Compose's AnnotatedString.Annotation, the marker every annotation value of an annotated string
 * carries (StringAnnotation is one).
 */
public interface TextAnnotation extends AnnotatedString.Annotation {
}
