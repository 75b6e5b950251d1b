/*
 * Declares Seat as an empty subclass of kw; BlockSeat.u_ creates it.
 */
package dalroto.ships;

import unnamed.kw;

public class Seat extends kw{
}
