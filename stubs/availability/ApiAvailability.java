// Stands in for the services' availability check; the check itself lives in c4.f_2.
package availability;

public class ApiAvailability extends c4.f_2 {
    public static final ApiAvailability INSTANCE = new ApiAvailability();
}
