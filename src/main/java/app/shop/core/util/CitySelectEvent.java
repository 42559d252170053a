package app.shop.core.util;

/**
 * Posted when the user has picked a region; the login screens then sign in with it.
 */
public class CitySelectEvent {
    public String provinceId;
    public String cityId;
    public String areaId;
}
