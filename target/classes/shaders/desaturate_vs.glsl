attribute vec4 a_position;
attribute vec4 a_color;
attribute vec2 a_texCoord0;
uniform mat4 u_projTrans;
uniform mat4 u_projectionViewMatrix;
varying vec4 v_color;
varying vec2 v_texCoords;

void main()
{
	v_color = a_color;
	v_color.a = v_color.a * (255.0/254.0);
	v_texCoords = a_texCoord0;
	// u_projectionViewMatrix is projection x batch transform x actor transform, set by the actor.
	// u_projTrans (set by the batch) only gives the w scale, which is 1 for 2D and leaves the
	// projected position as it is.
	gl_Position = u_projectionViewMatrix * a_position * u_projTrans[3][3];
}
