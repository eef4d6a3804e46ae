#ifdef GL_ES
precision mediump float;
#endif
varying vec2 v_texCoords;
uniform vec2 resolution;
uniform float time;
uniform vec4 color;

// Radial glow in color, brightest in the centre, pulsing once per time unit.
void main()
{
	vec2 p = (v_texCoords - 0.5) * resolution / max(resolution.x, resolution.y);
	float a = clamp(1.0 - 2.0 * length(p), 0.0, 1.0) * (0.75 + 0.25 * sin(time * 6.2831853));
	gl_FragColor = vec4(min(color.rgb + 0.5 * a, 1.0), color.a * a);
}
