#!/usr/bin/perl
# Writes a values file that pins the committed resource ids for aapt1:
#   usage: pins.pl -S resdir [-S resdir ...] -- R.java [R.java ...]
# - every resource of the committed R classes that the res dirs define gets <public> with its committed id;
# - every committed id, and every id a res file names, is declared (aapt1 checks public ids before it reads @+id);
# - each type that the committed R classes lack gets a free type id (aapt1 needs one for every type, 0x01 empty).
use strict; use warnings;
my (@res, @rfiles); my $sep = 0;
while (@ARGV) { my $a = shift; if ($a eq '--') { $sep = 1 } elsif ($a eq '-S') { push @res, shift } elsif ($sep) { push @rfiles, $a } }

my %defined;   # "type/name" => 1
my %ids;       # ids named by res files
my %xmlname;   # "type/R_name" => the name as written in values (R turns "." into "_")
sub slurp { local $/; open my $f, '<', $_[0] or return ''; my $s = <$f>; close $f; $s }
for my $r (@res) {
  opendir my $dh, $r or next;
  for my $sub (sort readdir $dh) {
    next if $sub =~ /^\./ || !-d "$r/$sub";
    my ($type) = $sub =~ /^([a-z]+)/;
    opendir my $fh, "$r/$sub" or next;
    for my $file (sort readdir $fh) {
      next unless -f "$r/$sub/$file";
      my $text = $file =~ /\.xml$/ ? slurp("$r/$sub/$file") : '';
      $ids{$1} = 1 while $text =~ /\@\+?id\/([A-Za-z0-9_.]+)/g;
      if ($type eq 'values') {
        $text =~ s/<!--.*?-->//gs;
        while ($text =~ /<(string-array|integer-array|array|string|color|dimen|style|bool|integer|plurals|attr|fraction|drawable|id)\b[^>]*?\bname="([^":]+)"/g) {
          my ($t, $n) = ($1, $2); $t = 'array' if $t =~ /array$/; (my $r = $n) =~ tr/./_/;
          $defined{"$t/$r"} = 1; $xmlname{"$t/$r"} = $n;
        }
        while ($text =~ /<item\b([^>]*)>/g) {
          my $attrs = $1; my ($t) = $attrs =~ /\btype="([a-z]+)"/; my ($n) = $attrs =~ /\bname="([^":]+)"/;
          $defined{"$t/$n"} = 1 if $t && $n;
        }
      } else {
        (my $n = $file) =~ s/\..*$//; $defined{"$type/$n"} = 1;
      }
    }
  }
}

my %pins;      # "type/name" => id
my %typeid;    # type => type byte
for my $rf (@rfiles) {
  my $type = '';
  for (split /\n/, slurp($rf)) {
    $type = $1 if /class (\w+)\s*\{/;
    next if $type eq 'styleable';
    if (/int (\w+)\s*=\s*(0x[0-9a-fA-F]+|\d+)\s*;/) {
      my ($name, $v) = ($1, $2); my $id = $v =~ /^0x/ ? hex($v) : $v;
      $pins{"$type/$name"} = $id; $typeid{$type} = ($id >> 16) & 0xff;
    }
  }
}

print "<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n";
for my $k (sort keys %pins) {
  my ($t, $n) = split m{/}, $k;
  next if $t eq 'id';
  printf "  <public type=\"%s\" name=\"%s\" id=\"0x%08x\"/>\n", $t, $xmlname{$k} // $n, $pins{$k} if $defined{$k};
}
my %declared;
for my $k (sort keys %pins) {
  my ($t, $n) = split m{/}, $k; next unless $t eq 'id';
  print "  <item type=\"id\" name=\"$n\"/>\n" unless $defined{$k}; $declared{$n} = 1;
  printf "  <public type=\"id\" name=\"%s\" id=\"0x%08x\"/>\n", $n, $pins{$k};
}
for my $n (sort keys %ids) { print "  <item type=\"id\" name=\"$n\"/>\n" unless $declared{$n} || $defined{"id/$n"} }
# every type needs its type id: a committed type none of whose committed names is defined gets its first defined
# entry pinned after the committed ones; a type the committed R lacks gets a free type id
my (%pinned, %maxentry);
for my $k (keys %pins) { my ($t) = split m{/}, $k; $pinned{$t} = 1 if $defined{$k} || $t eq 'id';
  $maxentry{$t} = $pins{$k} & 0xffff if !defined $maxentry{$t} || ($pins{$k} & 0xffff) > $maxentry{$t} }
my %used = map { $_ => 1 } values %typeid; $used{1} = 1;
my @free = grep { !$used{$_} } 2 .. 0x30;
my %first;
for my $k (sort keys %defined) { my ($t, $n) = split m{/}, $k; $first{$t} //= $xmlname{$k} // $n unless $pinned{$t} }
for my $t (sort keys %first) {
  my $id = exists $typeid{$t} ? 0x7f000000 | ($typeid{$t} << 16) | ($maxentry{$t} + 1) : 0x7f000000 | (shift(@free) << 16);
  printf "  <public type=\"%s\" name=\"%s\" id=\"0x%08x\"/>\n", $t, $first{$t}, $id;
}
print "</resources>\n";
