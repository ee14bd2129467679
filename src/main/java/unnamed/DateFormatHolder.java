package unnamed;

/** A date format of kotlinx-datetime as IsoFormats hands it out. */
public abstract class DateFormatHolder {
}
