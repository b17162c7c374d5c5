/*
 * AppEntry subtype that adds nothing and has only the no-argument constructor.
 */
package unnamed;

public class AdEntry extends AppEntry
{

}
