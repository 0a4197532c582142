package app.enquiry;

/** Marks the activity component as the one that injects EnquiryActivity. */
public interface EnquiryComponent {
}
