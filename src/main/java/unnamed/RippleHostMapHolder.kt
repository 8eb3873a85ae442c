package unnamed

/**
 * Stands for material-ripple's RippleHostMap, the two-way map between ripple keys and the
 * RippleHostViews a [PageIndicatorView] (RippleContainer) hands out. The real class is private to
 * the library's file, and the container only makes one, so this holds nothing.
 */
class RippleHostMapHolder
