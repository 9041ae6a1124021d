/*
 * A Layer that exposes the Model it was built around.
 */
package layer

import base.Layer
import model.Model

interface ModelLayer : Layer {
    val model:Model
}
