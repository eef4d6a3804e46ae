#ifdef GL_ES
#define LOWP lowp
precision mediump float;
#else
#define LOWP
#endif
varying LOWP vec4 v_color;
varying vec2 v_texCoords;
uniform sampler2D u_texture;
uniform vec4 _color;
uniform float _value;

// Tint: blends the texel towards _color by _value (0 = unchanged, 1 = fully _color).
void main()
{
	vec4 c = v_color * texture2D(u_texture, v_texCoords);
	gl_FragColor = vec4(mix(c.rgb, _color.rgb, _value), c.a);
}
