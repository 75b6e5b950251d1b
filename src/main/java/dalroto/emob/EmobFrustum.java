/*
 * Stores a position through a(x, y, z) but reports every bounding box as visible, so nothing gets
 * culled.
 */
package dalroto.emob;

import unnamed.amd;
import unnamed.nq;
import unnamed.wu;

public class EmobFrustum extends nq implements amd
{
  private double xPosition;
  private double yPosition;
  private double zPosition;
  
  public void a(double x, double y, double z) {
	  xPosition = x;
	  yPosition = y;
	  zPosition = z;
  }
  
  public boolean a(wu bb) {
	  return true;
  }
  
}
