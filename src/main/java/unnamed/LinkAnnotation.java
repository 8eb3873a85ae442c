package unnamed;

/**
 * Compose ui-text's LinkAnnotation, the annotation a link carries (UrlLinkAnnotation is its Url).
 * The real class has only a private constructor, so this marker stands for it as a
 * TextAnnotation (an AnnotatedString.Annotation).
 */
public abstract class LinkAnnotation implements TextAnnotation {
}
