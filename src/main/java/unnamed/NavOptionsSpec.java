package unnamed;

/** navigation's NavOptionsBuilder as AppHelpers.buildNavOptions runs it: single top, the pop-up destination (route or id), inclusive, save state. */
public final class NavOptionsSpec {
    public boolean singleTop;
    public String popUpToRoute;
    /**
     * -1 marks that no pop-up destination id is set.
     */
    public int popUpToId = -1;
    public boolean inclusive;
    public boolean saveState;
    public final PopUpTarget target = new PopUpTarget();
}
