package app.telverio;

/** A screen that lists withdraw requests: a tapped row opens its receipt there. */
public interface OnItemClickListener {
}
