package unnamed;

import java.net.URLEncoder;

public final class LibraryItemNavigator implements Function1 {
    public final int kind;
    public final RouteNavigator navigator;

    public LibraryItemNavigator(RouteNavigator navigator, int i) {
        this.kind = i;
        this.navigator = navigator;
    }

    /**
     * kind selects the destination route; every ValueHolder case navigates by the URL-encoded item
     * id.
     */
    @Override
    public final Object invoke(Object obj) {
        try {
            String str;
            switch (this.kind) {
                case 0:
                    ValueHolder item = (ValueHolder) obj;
                    // getClass() is a null check: a null argument throws before any navigation.
                    item.getClass();
                    str = "library_item_detail/" + URLEncoder.encode(item.id, "UTF-8");
                    break;
                case 1:
                    ValueHolder item2 = (ValueHolder) obj;
                    item2.getClass();
                    str = "library_item_detail/" + URLEncoder.encode(item2.id, "UTF-8");
                    break;
                case 2:
                    ValueHolder item3 = (ValueHolder) obj;
                    item3.getClass();
                    str = "library_item_detail/" + URLEncoder.encode(item3.id, "UTF-8");
                    break;
                case 3:
                    ValueHolder item4 = (ValueHolder) obj;
                    item4.getClass();
                    String encode = URLEncoder.encode(item4.id, "UTF-8");
                    CoroutineUtils type = item4.format;
                    // Only epub and pdf have a reader route; file format navigates nowhere but
                    // still returns Unit.
                    if (type.equals(EpubFormat.INSTANCE)) {
                        str = StringConcat.concat("epub_reader/", encode);
                    } else if (type.equals(PdfFormat.INSTANCE)) {
                        str = StringConcat.concat("pdf_reader/", encode);
                    } else if (type.equals(FileFormat.INSTANCE)) {
                        str = null;
                    } else {
                        // Any other format is treated as impossible and fails.
                        Fail.unreachable();
                        return null;
                    }
                    if (str != null) {
                        RouteNavigator.navigateTo(this.navigator, str);
                    }
                    return Unit.INSTANCE;
                case 4:
                    ValueHolder item5 = (ValueHolder) obj;
                    item5.getClass();
                    str = "audiobook_player/" + URLEncoder.encode(item5.id, "UTF-8");
                    break;
                case 5:
                    ValueHolder item6 = (ValueHolder) obj;
                    item6.getClass();
                    str = "library_item_detail/" + URLEncoder.encode(item6.id, "UTF-8");
                    break;
                case 6:
                    ValueHolder item7 = (ValueHolder) obj;
                    item7.getClass();
                    str = "library_item_detail/" + URLEncoder.encode(item7.id, "UTF-8");
                    break;
                case 7:
                    ((String) obj).getClass();
                    // Case 7 takes a raw String id, not a ValueHolder.
                    str = "readaloud_matches/" + URLEncoder.encode((String) obj, "UTF-8");
                    break;
                // Any kind outside 0 to 7 falls back to the detail route.
                default:
                    ValueHolder item8 = (ValueHolder) obj;
                    item8.getClass();
                    str = "library_item_detail/" + URLEncoder.encode(item8.id, "UTF-8");
                    break;
            }
            RouteNavigator.navigateTo(this.navigator, str);
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // Rethrown as-is without wrapping, so callers see the original exception type.
            throw throwUnchecked(thrown);
        }
    }

    // Rethrows checked exceptions (such as from URLEncoder) without declaring them.
    private static <T extends Throwable> RuntimeException throwUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
